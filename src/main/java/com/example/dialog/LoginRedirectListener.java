/*
 * Handles a dialog button press by saving a fixed login destination label in SettingsStore,
 * resetting the host's application object, then starting LoginActivity from the host's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.example.data.SettingsStore;

final class LoginRedirectListener implements DialogInterface.OnClickListener {
	final NavMenuManager host;

	LoginRedirectListener(NavMenuManager host) {
		this.host = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SettingsStore.setLoginGoto("优惠券");
		host.application.reset();
		ActivityStackManager.startActivity(host.activity, LoginActivity.class, false);
	}
}
