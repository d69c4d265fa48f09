/*
 * Second step of IndexInfoLoader: it runs on itemHandler, puts the queried row list in a message
 * with what 102 and obj holding the list, and sends that message back to the same handler.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知状态信息加载完毕 */
final class IndexInfoResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	IndexInfoResultNotifier(final IndexInfoLoader task, final Object values) {
		this.task = task;
		this.values = values;
	}

	/** 数据任务 */
	final IndexInfoLoader task;

	/** 结果对象 */
	private final Object values;
	

	@Override
	public final void run() {

		final Message message;

		message = task.activity.itemHandler.obtainMessage();
		
		message.what = 102;
		message.obj = values;
		task.activity.itemHandler.sendMessage(message);
		
	}

}
