/*
 * Dialog key listener that, on Back, runs the app's leave hook and then finishes the
 * answer-question activity.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class AnsQuestionBackKeyListener implements DialogInterface.OnKeyListener {
	
	final AnsQuestionActivity activity;

	AnsQuestionBackKeyListener(AnsQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(final DialogInterface paramDialogInterface, final int keyCode, final KeyEvent paramKeyEvent) {
		// A held key's auto-repeat events have a repeat count above 0 and are ignored.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0)) {
			activity.app.onLeave();
			ActivityStackManager.finishActivity(activity.activity);
		}
		return false;
	}

	
}
