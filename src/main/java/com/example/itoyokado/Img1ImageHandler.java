/*
 * Applies a downloaded bitmap to the view's coverImage on the handler's thread.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * 资讯图片加载
 * 
 */
final class Img1ImageHandler extends Handler {
	final InformationListImg1View view;

	Img1ImageHandler(InformationListImg1View informationListImg1View) {
		this.view = informationListImg1View;
	}

	@Override
	public final void handleMessage(Message message) {

		// Only arg1 3, the value Img1ShowBitmap sets, is acted on. A null obj leaves the current
		// image untouched.
		switch (message.arg1) {

		case 3:
			if (message.obj != null) {
				Bitmap b = (Bitmap) message.obj;
				this.view.coverImage.setImageBitmap(b);
			}
			break;

		default:
			break;
		}
	}
}
