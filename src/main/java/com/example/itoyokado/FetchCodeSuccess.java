/*
 * Runs on handler6 after a verification-code request returns and forwards the reply as a message
 * with arg1 1 and the reply in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class FetchCodeSuccess implements Runnable {
	final FetchCodeTask owner;
		
	public FetchCodeSuccess(FetchCodeTask owner, Object mAjaxResult) {
		this.owner = owner;
		this.mAjaxResult = mAjaxResult;
	}
	private final Object mAjaxResult;
		
	public final void run() {
		Message msg = owner.activity.handler6.obtainMessage() ;
		msg.arg1 = 1 ;
		msg.obj = mAjaxResult ;
		owner.activity.handler6.sendMessage(msg) ;
	}
}
