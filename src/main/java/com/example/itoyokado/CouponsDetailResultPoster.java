/*
 * Runs on handler3's thread and forwards the claim reply from CouponsDetailDataLoader as an arg1 8
 * message.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsDetailResultPoster implements Runnable {

	CouponsDetailResultPoster(CouponsDetailDataLoader loader, Object result) {

		this.loader = loader;
		mResult = result;
	}

	@Override
	public final void run() {

		// 把领取结果交给主UI线程处理
		Message msg = loader.activity.handler3.obtainMessage();
		// Code 8 makes CouponsDetailHandler compare the reply text with OK, EXIST and ERR.
		msg.arg1 = 8;
		msg.obj = mResult;
		loader.activity.handler3.sendMessage(msg);

	}

	final CouponsDetailDataLoader loader;
	private final Object mResult;
}
