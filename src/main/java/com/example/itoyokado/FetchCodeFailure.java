/*
 * Queued on handler6 when the verification-code request throws, it sends a message whose arg1 is
 * 2, the failure code there.
 */
package com.example.itoyokado;

import android.os.Message;

final class FetchCodeFailure implements Runnable {
	final FetchCodeTask owner;
		
	public FetchCodeFailure(FetchCodeTask owner) {
		this.owner = owner;
	}
	public final void run() {
		Message msg = owner.activity.handler6.obtainMessage() ;
		msg.arg1 = 2 ;
		owner.activity.handler6.sendMessage(msg) ;
	}
}
