/*
 * Handles a button press on the answer-question screen's dialog. The pressed button is not
 * checked, so every button runs the app's pre-navigation step and then closes the screen.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class AnsQuestionDialogClickListener implements DialogInterface.OnClickListener {
    final AnsQuestionActivity activity;
    
    
    AnsQuestionDialogClickListener(AnsQuestionActivity ansquestionactivity) {
		activity = ansquestionactivity;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
        activity.app.beforeNavigate();
        ActivityStackManager.finishActivity(activity.activity);
    }
}
