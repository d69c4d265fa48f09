/*
 * Runs on the handler's thread and wraps the download result in a message with arg1 3, the value
 * ShareHandler2 handles as the share-image case after checking obj for null.
 */
package com.example.itoyokado;

import android.os.Message;

class BitmapResultPoster implements Runnable {
	final BitmapLoadTask loadTask;
	private final Object result;
	BitmapResultPoster(BitmapLoadTask bitmaploadtask, Object obj) {
		super();
		loadTask = bitmaploadtask;
		result = obj;
	}
	public void run(){
	Message message = loadTask.activity.handler.obtainMessage();
	message.arg1 = 3;
	message.obj = result;
	loadTask.activity.handler.sendMessage(message);
	}
}
