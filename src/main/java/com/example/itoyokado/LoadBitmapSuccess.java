/*
 * Runs on handler7 after a cover download and sends a message with what 7 and the bitmap in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class LoadBitmapSuccess implements Runnable {
	final LoadBitmapTask owner;

	public LoadBitmapSuccess(LoadBitmapTask owner, Object bmp) {
		this.owner = owner;
		this.result = bmp ;
	}
	private final Object result ;
	
	public final void run() {
		Message msg = owner.activity.handler7.obtainMessage();
		msg.what = 7 ;
		msg.obj = result ;
		owner.activity.handler7.sendMessage(msg);
	}
}
