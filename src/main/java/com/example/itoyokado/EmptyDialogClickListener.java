/*
 * Dialog click listener whose onClick does nothing, whichever button index it receives.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

class EmptyDialogClickListener implements android.content.DialogInterface.OnClickListener {

	final NewInfoDtActivity activity;
	
	EmptyDialogClickListener(NewInfoDtActivity newinfodtactivity) {
		super();
		activity = newinfodtactivity;
	}

	public void onClick(DialogInterface dialoginterface, int i){}

}
