/*
 * Runs on handler4's thread and forwards the cached coupon rows from CouponsListDbLoader as a what
 * 102 message.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsListResultPoster implements Runnable {

	CouponsListResultPoster(CouponsListDbLoader loader, Object result) {

		this.loader = loader;
		mResult = result;
	}

	@Override
	public final void run() {

		// 把数据库查询结果交给主UI线程处理
		Message msg = loader.activity.handler4.obtainMessage();
		// Code 102 makes CouponsListHandler show the cache and then decide whether to fetch from
		// the network.
		msg.what = 102;
		msg.obj = mResult;
		loader.activity.handler4.sendMessage(msg);

	}

	final CouponsListDbLoader loader;
	private final Object mResult;

}
