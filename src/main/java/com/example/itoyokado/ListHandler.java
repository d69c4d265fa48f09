/*
 * Handler bound to the looper of the thread that creates it. For arg1 10009 it copies the
 * activity's shareText into titleView; it reads the field, not msg.obj. Other messages are
 * ignored.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;

class ListHandler extends Handler {

	final NewInfoListActivity activity;
	
	ListHandler(NewInfoListActivity newinfolistactivity) {
		super();
		activity = newinfolistactivity;
	}
	
	public void handleMessage(Message msg)
	{
		switch (msg.arg1) {
		// share title received from the page
		case 10009:
			activity.titleView.setText(activity.shareText);
			break;
		default:
			break;
		}
	}

}
