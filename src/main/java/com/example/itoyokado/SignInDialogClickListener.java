/*
 * Dialog button listener that ignores the button index, runs the app's leave hook and finishes the
 * sign-in activity via ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class SignInDialogClickListener implements DialogInterface.OnClickListener {
	
	final SignInActivity activity;

	SignInDialogClickListener(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface paramDialogInterface, final int paramInt) {
		activity.app.onLeave();
		ActivityStackManager.finishActivity(activity.activity);
	}

	
}
