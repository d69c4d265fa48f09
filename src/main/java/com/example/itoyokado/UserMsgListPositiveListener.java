/*
 * Dialog button listener that asks the message list activity to load its next page; the dialog and
 * button index are ignored.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class UserMsgListPositiveListener implements DialogInterface.OnClickListener {
	
	final UserMSGListActivity activity;

	UserMsgListPositiveListener(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface paramDialogInterface, final int paramInt) {
		this.activity.loadNextPage();
	}

}
