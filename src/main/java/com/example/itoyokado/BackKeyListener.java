/*
 * Dialog key listener that, on a back key event with repeat count 0, finishes the owning activity
 * only when SettingsStore.getIsQZGX returns "是".
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

/** 按键 */
final class BackKeyListener implements DialogInterface.OnKeyListener {

	/** 构造按键监听 */
	BackKeyListener(final IndexActivity activity) {
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	@Override
	public final boolean onKey(final DialogInterface dialog,
			final int keyCode, final KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			if (SettingsStore.getIsQZGX().equals("是")) {
				activity.app.getActivityManager();
				ActivityStackManager.finishActivity(activity.activity);
			}
		}
		// Returning false leaves the key unconsumed, so the dialog still does its own back
		// handling after this check.
		return false;
	}

}
