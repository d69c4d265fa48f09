/*
 * Runs on imageHandler's thread and re-sends the fetched bitmap as an arg1 3 message, which
 * Img2ImageHandler applies to firstImage. A null bitmap is still sent and is ignored there.
 */
package com.example.itoyokado;

import android.os.Message;

final class Img2ShowBitmap implements Runnable {

	final Img2LoadTask task;

	private final Object bitmap;

	Img2ShowBitmap(Img2LoadTask task, Object bitmap) {
		this.task = task;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		Message msg = this.task.view.imageHandler.obtainMessage();
		msg.arg1 = 3;
		msg.obj = this.bitmap;
		this.task.view.imageHandler.sendMessage(msg);
	}

}
