/*
 * Runs on handler4's thread and forwards the raw server response from CouponsListFetcher as a
 * message.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsListFetchPoster implements Runnable {

	CouponsListFetchPoster(CouponsListFetcher fetcher, Object result) {
		this.fetcher = fetcher;
		mResult = result;
	}

	@Override
	public final void run() {

		// 把网络请求结果交给主UI线程处理
		Message msg = fetcher.activity.handler4.obtainMessage();
		// This sets what, not arg1, because CouponsListHandler switches on what; code 4 there
		// parses the JSON coupon list.
		msg.what = 4;
		msg.obj = mResult;
		fetcher.activity.handler4.sendMessage(msg);

	}

	final CouponsListFetcher fetcher;
	private final Object mResult;
}
