/*
 * Fetches the index image data through ServerApi.getIndexImg and posts DataResultNotifier, which
 * delivers it as what 2 with the requested position in arg1.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

/** 加载首页图片 */
final class DataRequestTask implements Runnable {

	/** 构造异步任务 */
	DataRequestTask(final IndexActivity activity, final int pos) {
		this.activity = activity;
		this.pos = pos;
	}

	/** 父类对象 */
	final IndexActivity activity;

	/** 位置 */
	private final int pos;

	@Override
	public final void run() {

		try {

			final Object data;

			

			data = ServerApi.getIndexImg(activity.context);

			activity.itemHandler
					.post(new DataResultNotifier(this, pos, data));

		} catch (final Exception e) {
			// A failed request is rethrown unchecked, and no notifier is posted for it.
			throw new RuntimeException(e);
		}

	}

}
