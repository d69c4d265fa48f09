/*
 * Runs on imageHandler's thread and re-sends the fetched bitmap as an arg1 4 message, which
 * Img2ImageHandler applies to secondImage. A null bitmap is still sent and is ignored there.
 */
package com.example.itoyokado;

import android.os.Message;

final class Img2ShowBitmap2 implements Runnable {

	final Img2LoadTask2 task;

	private final Object bitmap;

	Img2ShowBitmap2(Img2LoadTask2 task, Object bitmap) {
		this.task = task;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		Message msg = this.task.view.imageHandler.obtainMessage();
		msg.arg1 = 4;
		msg.obj = this.bitmap;
		this.task.view.imageHandler.sendMessage(msg);
	}

}
