/*
 * Runs on itemHandler after BannerLoader posts it, and sends the banner rows on to the same
 * handler as a message with what 101 and the list in obj.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知banner信息加载完毕 */
final class BannerResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	BannerResultNotifier(final BannerLoader task, final Object values) {
		this.task = task;
		this.values = values;
	}

	/** 数据任务 */
	final BannerLoader task;

	/** 结果对象 */
	private final Object values;
	

	@Override
	public final void run() {

		final Message message;

		message = task.activity.itemHandler.obtainMessage();
		message.what = 101;
		message.obj = values;
		task.activity.itemHandler.sendMessage(message);
		
	}

}
