/*
 * Main-thread handler for one CouponsListView item that puts a downloaded Bitmap, sent with arg1
 * 3, into its thumbView.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class CouponsListViewHandler extends Handler {
	final CouponsListView view;

	CouponsListViewHandler(CouponsListView view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {

		case 3: // 下载图片.
			// A null obj leaves the thumbnail unchanged.
			if (msg.obj != null) {
				Bitmap bm = (Bitmap) msg.obj;
				view.thumbView.setImageBitmap(bm);
			}

		default:
			break;
		}
	}
}
