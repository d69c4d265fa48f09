/*
 * Dialog button listener that, for any button pressed, calls the app's beforeLeave hook and then
 * finishes the list activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	final JcWorldCupListActivity activity;

	DialogConfirmListener(JcWorldCupListActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.app.beforeLeave();
		ActivityStackManager.finish(activity.activity);
	}
}
