/*
 * Places a downloaded bitmap into one of the row's two images, chosen by arg1.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * 资讯图片加载
 * 
 */
final class Img2ImageHandler extends Handler {
	final InformationListImg2View view;

	Img2ImageHandler(InformationListImg2View view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message message) {

		// arg1 3 comes from Img2ShowBitmap and fills firstImage, and arg1 4 comes from
		// Img2ShowBitmap2 and fills secondImage. A null obj or any other arg1 changes nothing.
		switch (message.arg1) {

		case 3:
			if (message.obj != null) {
				Bitmap b = (Bitmap) message.obj;
				this.view.firstImage.setImageBitmap(b);
			}
			break;
		case 4:
			if (message.obj != null) {
				Bitmap b = (Bitmap) message.obj;
				this.view.secondImage.setImageBitmap(b);
			}

			break;
		default:
			break;
		}
	}
}
