/*
 * Queued on handler8 when the card request throws, it sends a message whose arg1 is 2, the failure
 * code on that handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class FetchCardFailure implements Runnable {
	final FetchCardTask owner;
		
	public FetchCardFailure(FetchCardTask owner) {
		this.owner = owner;
	}
	public final void run() {
		Message msg = owner.activity.handler8.obtainMessage() ;
		msg.arg1 = 2 ;
		owner.activity.handler8.sendMessage(msg) ;
	}
}
