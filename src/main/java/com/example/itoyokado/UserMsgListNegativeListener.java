/*
 * Dialog button listener whose onClick is empty, so its button triggers no action in the message
 * list activity.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class UserMsgListNegativeListener implements DialogInterface.OnClickListener {
	
	final UserMSGListActivity activity;
	
	UserMsgListNegativeListener(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface paramDialogInterface, final int paramInt) {
	}

}
