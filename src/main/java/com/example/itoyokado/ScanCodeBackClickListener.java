/*
 * Dialog button callback that, whichever button is pressed, calls app.release() and then finishes
 * the activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ScanCodeBackClickListener implements
		DialogInterface.OnClickListener
{
	final ScanCodeAwardActivity activity;

	ScanCodeBackClickListener(ScanCodeAwardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.app.release();
		ActivityStackManager.finishActivity(activity.activity);
	}
}
