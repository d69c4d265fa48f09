/*
 * Dialog button listener that hands the selected ids to the activity's showMessages, then leaves
 * delete mode and resets the delete button label.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class UserMsgListDeleteListener implements DialogInterface.OnClickListener {
	
	final UserMSGListActivity activity;

	UserMsgListDeleteListener(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int paramInt) {
		this.activity.showMessages(this.activity.selectedIds);
		this.activity.deleteMode = false;
		this.activity.deleteButton.setText("删除消息");
	}

}
