/*
 * View click listener that only writes a debug log entry; it does not touch the message list
 * activity.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class UserMsgListClickListener implements View.OnClickListener {
	
	final UserMSGListActivity activity;
	
	UserMsgListClickListener(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View paramView) {
		Log.d("text", "onClick");
	}

}
