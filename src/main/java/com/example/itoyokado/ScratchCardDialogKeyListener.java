/*
 * Listens for keys while the scratch card dialog is up. A back press runs the pre-navigation step
 * and closes the screen.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ScratchCardDialogKeyListener implements DialogInterface.OnKeyListener {
    final ScratchCardActivity activity;
    
    
    ScratchCardDialogKeyListener(ScratchCardActivity scratchcardactivity) {
		activity = scratchcardactivity;
	}

	@Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
	    // Key code 4 is Android's KeyEvent.KEYCODE_BACK, whatever the local name says.
	    final int key_right=4;
        if(keyCode == key_right && event.getRepeatCount() == 0){
            activity.app.beforeNavigate();
            ActivityStackManager.finishActivity(activity.activity);
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
