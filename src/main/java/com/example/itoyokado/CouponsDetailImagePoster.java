/*
 * Runs on handler3's thread and re-sends the downloaded image as a message, so it goes through the
 * same switch as the claim results.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsDetailImagePoster implements Runnable {

	CouponsDetailImagePoster(CouponsDetailImageLoader loader, Object result) {
		this.loader = loader;
		mResult = result;
	}

	@Override
	public final void run() {

		// 得到图片实例将它放到主UI线程去更新ImageView
        Message msg = loader.activity.handler3.obtainMessage();
        // arg1 3 selects the banner update in CouponsDetailHandler.
        msg.arg1 = 3;
        msg.obj = mResult;
        loader.activity.handler3.sendMessage(msg);

	}

	final CouponsDetailImageLoader loader;
	private final Object mResult;
}
