/*
 * Runs on handler28's thread and forwards a downloaded result as a message with arg1 set to 3 and
 * the result in obj; what keeps its default of 0.
 */
package com.example.itoyokado;

import android.os.Message;

final class ImageResultPoster implements Runnable {
	
	final ImageLoadTask2 loader;
	
	private final Object resultObj;
	ImageResultPoster(final ImageLoadTask2 loader, final Object paramObj) {
		this.loader = loader;
		this.resultObj = paramObj;
	}

	@Override
	public final void run() {
		Message localMessage = this.loader.activity.handler28.obtainMessage();
		localMessage.arg1 = 3;
		localMessage.obj = this.resultObj;
		this.loader.activity.handler28.sendMessage(localMessage);
	}

	
}
