/*
 * Queued on handler6 when the password-reset request throws, it sends a message whose arg1 is 4,
 * the reset-failure code.
 */
package com.example.itoyokado;

import android.os.Message;

final class SubmitPasswordFailure implements Runnable {
	final SubmitPasswordTask owner;
		
	public SubmitPasswordFailure(SubmitPasswordTask owner) {
		this.owner = owner;
	}
	public final void run() {
		Message msg = owner.activity.handler6.obtainMessage() ;
		msg.arg1 = 4 ;
		owner.activity.handler6.sendMessage(msg) ;
	}
}
