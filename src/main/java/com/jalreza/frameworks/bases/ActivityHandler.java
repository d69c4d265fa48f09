/*
 * Runs on the thread that owns this handler; a message whose arg1 is 0 makes it call initPage on
 * the activity it was built with.
 */
package com.jalreza.frameworks.bases;

import android.os.Handler;
import android.os.Message;

/**
 * 收到初始化消息时初始化页面
 *
 */
final class ActivityHandler extends Handler {
	
	final BaseActivity activity;

	ActivityHandler( BaseActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage( Message msg ) {
		switch ( msg.arg1 ) {
			case 0:
				activity.initPage();
				break;
		}
	}
	
}
