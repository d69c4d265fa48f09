/*
 * Runs on itemHandler's thread and passes the server list reply on as what 4 with the reply as
 * obj, the case in which InformationListHandler parses, caches and shows it.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListFetchResultRunnable implements Runnable {
	final ListFetchRunnable fetchTask;

	ListFetchResultRunnable(final ListFetchRunnable a, Object result) {
		this.fetchTask = a;
		this.result = result;
	}
	
	private final Object result;

	 @Override
	 public final void run() {
		 final Message message = this.fetchTask.activity.itemHandler.obtainMessage();
		 message.what = 4;
		 message.obj = this.result;
		this.fetchTask.activity.itemHandler.sendMessage(message);
		
	}
}
