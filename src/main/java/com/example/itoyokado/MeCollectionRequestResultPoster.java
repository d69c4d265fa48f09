/*
 * Runnable that sends the getCollection response to handler18 as a what=4 message with the
 * response in obj. The collection handler parses it into items and the local cache.
 */
package com.example.itoyokado;

import android.os.Message;

final class MeCollectionRequestResultPoster implements Runnable {
	private final Object result;
	final MeCollectionRequestTask task;
	 MeCollectionRequestResultPoster(MeCollectionRequestTask task, Object localWrappedResult)
	  {
	    this.task = task;
	    this.result = localWrappedResult;
	  }

	@Override
	public final void run() {
	    Message localMessage = task.activity.handler18.obtainMessage();
	    localMessage.what = 4;

	    localMessage.obj = this.result;
	    task.activity.handler18.sendMessage(localMessage);
	}

}
