/*
 * Sends a praise request through ServerApi.sendPraise with two strings from the caller, and posts
 * the reply through OtherPairResultNotifier as message 8. It matches PairRequestTask except for
 * that message code.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

/** 其他的点赞 */
final class OtherPairRequestTask implements Runnable {

	/** 构造刷新任务 */
	OtherPairRequestTask(final IndexActivity activity, final String param1,
			final String param2) {
		this.activity = activity;
		this.param1 = param1;
		this.param2 = param2;
	}

	/** 父类对象 */
	final IndexActivity activity;

	/**参数1*/
	private final String param1;

	/**参数2*/
	private final String param2;
	@Override
	public final void run() {

		try {

			final Object data;

			data = ServerApi.sendPraise(activity.context, param1, param2);

			activity.itemHandler.post(new OtherPairResultNotifier(this, data));

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}

	}

}
