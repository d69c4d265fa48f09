/*
 * Runs on handler2 of the owning ActivitiesLoadTask's activity and forwards result as a message
 * with arg1 1 and result in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class PostResultRunnable implements Runnable {
	final ActivitiesLoadTask owner;
	
	public PostResultRunnable(ActivitiesLoadTask owner, Object result) {
		this.owner = owner;
		this.result = result;
	}
	private final Object result;
		
	public final void run() {
		Message msg = owner.activity.handler2.obtainMessage() ;
		msg.arg1 = 1 ;
		msg.obj = result ;
		owner.activity.handler2.sendMessage(msg) ;
	}
}
