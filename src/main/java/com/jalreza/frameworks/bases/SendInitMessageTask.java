/*
 * Runs on the handler's thread and sends a message with arg1 0, which ActivityHandler answers by
 * calling initPage.
 */
package com.jalreza.frameworks.bases;

import android.os.Message;

/**
 * 发送初始化消息
 *
 */
final class SendInitMessageTask implements Runnable {
	
	final InitTask task;

	SendInitMessageTask( InitTask task ) {
		this.task = task;
	}
	
	@Override
	public final void run() {
        Message msg = task.activity.handler.obtainMessage();
        msg.arg1 = 0;
        task.activity.handler.sendMessage( msg );
    }
	
}
