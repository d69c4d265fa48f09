/*
 * Makes the back key act like the exit button, releasing app and finishing the activity through
 * ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class FateExitDialogKeyListener implements DialogInterface.OnKeyListener {

	 final FateActivity activity;
	 
	 FateExitDialogKeyListener(final FateActivity activity) {
		  super();
		  this.activity = activity;
		   }
	@Override
	public boolean onKey(DialogInterface dialogInter, int i, KeyEvent keyevent) {
		// 4 is KeyEvent.KEYCODE_BACK, and a repeat count of 0 skips auto-repeats of a held key;
		// returning false keeps the dialog's own handling in place.
		if (i == 4 && keyevent.getRepeatCount() == 0) {
	        activity.app.release();
	        ActivityStackManager.finishActivity(activity.activity);
	    }
	    return false;
	}

}
