/*
 * Runs on handler6 after the password-reset request returns and forwards the reply as a message
 * with arg1 3 and the reply in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class SubmitPasswordSuccess implements Runnable {
	final SubmitPasswordTask owner;
		
	public SubmitPasswordSuccess(SubmitPasswordTask owner, Object mAjaxResult) {
		this.owner = owner;
		this.mAjaxResult = mAjaxResult;
	}
	private final Object mAjaxResult;
		
	public final void run() {
		Message msg = owner.activity.handler6.obtainMessage() ;
		msg.arg1 = 3 ;
		msg.obj = mAjaxResult ;
		owner.activity.handler6.sendMessage(msg) ;
	}
}
