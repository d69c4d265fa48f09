/*
 * Handles a button press on the scratch card screen's dialog. The button is not checked, so every
 * button first runs the app's pre-navigation step and then closes the screen.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ScratchCardDialogClickListener implements DialogInterface.OnClickListener {
    final ScratchCardActivity activity;
    
    
    ScratchCardDialogClickListener(ScratchCardActivity scratchcardactivity) {
		activity = scratchcardactivity;
	}

	@Override
    public void onClick(DialogInterface dialog, int whichButton) {
        activity.app.beforeNavigate();
        ActivityStackManager.finishActivity(activity.activity);
    }
}
