/*
 * Runs on handler7 after the sign-in request returns and forwards the reply as a message with what
 * 3 and the reply in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class LoadGameSuccess implements Runnable {
	final LoadGameTask owner;

	public LoadGameSuccess(LoadGameTask owner, Object ajaxResult) {
		this.owner = owner;
		this.ajaxResult = ajaxResult;
	}

	private final Object ajaxResult;

	public final void run() {
		Message msg = owner.activity.handler7.obtainMessage();
		msg.what = 3 ;
		msg.obj = ajaxResult ;
		owner.activity.handler7.sendMessage(msg);
	}
}
