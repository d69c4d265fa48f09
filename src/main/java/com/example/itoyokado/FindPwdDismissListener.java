/*
 * Listener for the confirm button of the dialog shown when a password change is refused. Its click
 * adds no action of its own, so the dialog only dismisses as usual.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class FindPwdDismissListener implements DialogInterface.OnClickListener {
	public FindPwdDismissListener(FindPwdHandler fatherHandler)
	{
		handler = fatherHandler ;
	}
	final FindPwdHandler handler ;

	public void onClick(DialogInterface dialog, int which)
	{
	}
}
