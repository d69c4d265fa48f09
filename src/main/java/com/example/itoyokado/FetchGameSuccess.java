/*
 * Runs on handler7 after a game-info request returns and forwards the reply as a message with what
 * 1 and the reply in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class FetchGameSuccess implements Runnable {
	final FetchGameTask owner;

	public FetchGameSuccess(FetchGameTask owner, Object ajaxResult) {
		this.owner = owner;
		this.ajaxResult = ajaxResult;
	}
	private final Object ajaxResult;
	
	public final void run() {
		Message msg = owner.activity.handler7.obtainMessage();
		msg.what = 1 ;
		msg.obj = ajaxResult ;
		owner.activity.handler7.sendMessage(msg);
	}
}
