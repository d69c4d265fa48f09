/*
 * Runs on imageHandler's thread and re-sends the fetched bitmap as a message with arg1 3, which
 * Img1ImageHandler applies to the cover image.
 */
package com.example.itoyokado;

import android.os.Message;

final class Img1ShowBitmap implements Runnable {

	final Img1LoadTask task;

	private final Object bitmap;

	Img1ShowBitmap(Img1LoadTask img1LoadTask, Object obj) {
		this.task = img1LoadTask;
		this.bitmap = obj;
	}

	@Override
	public final void run() {
		Message msg = task.view.imageHandler.obtainMessage();
		msg.arg1 = 3;
		msg.obj = bitmap;
		task.view.imageHandler.sendMessage(msg);
	}

}
