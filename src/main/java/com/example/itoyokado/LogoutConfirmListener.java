/*
 * Exits the app from a dialog button only when SettingsStore.getIsQZGX() equals "是". Otherwise the
 * click does nothing here.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class LogoutConfirmListener implements
		DialogInterface.OnClickListener {
	final IndexActivity activity;

	LogoutConfirmListener(IndexActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The stored value is compared with equals on the returned string, so a null value throws
		// here.
		if (SettingsStore.getIsQZGX().equals("是")) {
			activity.app.getManager();
			ActivityStackManager.exitApp(activity.activity);
		}
	}
}
