/*
 * Sends an empty message with arg1 2 to the activity of the owning query task; no obj is attached.
 */
package com.example.itoyokado;

import android.os.Message;

final class ScratchCardNotifyRunnable implements Runnable {
    final ScratchCardQueryTask owner;
    
    
    ScratchCardNotifyRunnable(ScratchCardQueryTask execute) {
		owner = execute;
	}

	//更新UI
	public void run() {
	    Message message = owner.activity.handler.obtainMessage();
		message.arg1=2;		
		owner.activity.handler.sendMessage(message);
	}
}
