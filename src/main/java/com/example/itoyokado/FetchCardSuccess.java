/*
 * Runs on handler8 after a card request returns and forwards the server result as a message with
 * arg1 1 and the result in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class FetchCardSuccess implements Runnable {
	final FetchCardTask owner;
		
	public FetchCardSuccess(FetchCardTask owner, Object ajaxResult) {
		this.owner = owner;
		this.ajaxResult = ajaxResult;
	}
	private final Object ajaxResult;
		
	public final void run() {
		Message msg = owner.activity.handler8.obtainMessage() ;
		msg.arg1 = 1 ;
		msg.obj = ajaxResult ;
		owner.activity.handler8.sendMessage(msg) ;
	}
}
