/*
 * Dialog button listener with an empty onClick, so pressing its button changes no state in the
 * message list activity.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class UserMsgListCancelListener implements DialogInterface.OnClickListener {
	
	final UserMSGListActivity activity;

	UserMsgListCancelListener(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface paramDialogInterface, final int paramInt) {
	}

}
