/*
 * Dialog key callback that closes the scan screen when the back key is pressed, calling
 * app.release() and then finishing the activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ScanCodeBackKeyListener implements
		DialogInterface.OnKeyListener
{
	final ScanCodeAwardActivity activity;

	ScanCodeBackKeyListener(ScanCodeAwardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event)
	{
		// Key code 4 is KEYCODE_BACK, and a repeat count of 0 skips auto-repeated events;
		// returning false leaves the key to the dialog's own handling.
		if ((keyCode == 4) && (event.getRepeatCount() == 0)) {
			activity.app.release();
			ActivityStackManager.finishActivity(activity.activity);
		}
		return false;
	}
}
