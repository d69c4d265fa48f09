/*
 * Main-thread handler for a ContentVideoView that puts a downloaded Bitmap, sent with arg1 3, into
 * its thumbnail.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ContentVideoViewHandler extends Handler {
	final ContentVideoView view;

	ContentVideoViewHandler(ContentVideoView view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {

		case 3: // 下载图片.
			// A null obj leaves the thumbnail as it was.
			if (msg.obj != null) {
				Bitmap bm = (Bitmap) msg.obj;
				view.thumbnail.setImageBitmap(bm);
			}

		default:
			break;
		}
	}
}
