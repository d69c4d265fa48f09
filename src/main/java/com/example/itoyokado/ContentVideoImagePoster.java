/*
 * Runs on loadHandler's thread and wraps the downloaded image in a message for that same handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class ContentVideoImagePoster implements Runnable {
	final ContentVideoImageLoader loader;

	ContentVideoImagePoster(ContentVideoImageLoader loader, Object result) {

		this.loader = loader;
		mResult = result;
	}

	@Override
	public final void run() {

		// 得到图片实例将它放到主UI线程去更新ImageView
		Message msg = loader.view.loadHandler.obtainMessage();
		// arg1 3 is the image code that ContentVideoViewHandler switches on. A null result is
		// carried through and ignored there.
		msg.arg1 = 3;
		msg.obj = mResult;
		loader.view.loadHandler.sendMessage(msg);

	}

	private final Object mResult;
}
