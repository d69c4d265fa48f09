/*
 * Confirm button of the successful password-change dialog: calls app.release() on the activity,
 * then finishes activity.activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class FindPwdOkListener implements DialogInterface.OnClickListener {
	public FindPwdOkListener(FindPwdHandler fatherHandler)
	{
		handler = fatherHandler ;
	}
	final FindPwdHandler handler ;

	public void onClick(DialogInterface dialog, int which)
	{
		handler.activity.app.release() ;
		ActivityStackManager.finishActivity(handler.activity.activity);
	}
}
