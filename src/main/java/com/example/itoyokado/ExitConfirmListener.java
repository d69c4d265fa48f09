/*
 * Logs out and quits when the dialog is confirmed: it sets the stored user id to an empty string,
 * clears the navigation menu, then finishes the activity and calls ActivityStackManager.exitApp.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.dialog.NavMenuManager;
import com.jalreza.frameworks.managers.ActivityStackManager;

/** 退出 */
final class ExitConfirmListener implements DialogInterface.OnClickListener {

	/** 构造对话框确认侦听 */
	ExitConfirmListener(final IndexActivity activity) {
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

		// Session state is cleared first, before the activity stack is torn down.
		SettingsStore.setUserId("");
		
		NavMenuManager.getInstance().clear();
		
		activity.app.getActivityManager();
		ActivityStackManager.finishActivity(activity.activity);
		
		activity.app.getActivityManager();
		ActivityStackManager.exitApp();
		
	}

}
