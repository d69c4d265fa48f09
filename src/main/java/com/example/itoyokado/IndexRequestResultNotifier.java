/*
 * Forwards the server response from IndexRequestTask to itemHandler as a message with what 4 and
 * the raw result object in obj, once the task has posted it there.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知序列信息获取完毕 */
final class IndexRequestResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	IndexRequestResultNotifier(final IndexRequestTask task, final Object res) {
		this.task = task;
		this.res = res;
	}

	/** 数据任务 */
	final IndexRequestTask task;

	/** 结果对象 */
	private final Object res;

	@Override
	public final void run() {

		final Message message;

		
		message = task.activity.itemHandler.obtainMessage();
		message.what = 4;
		message.obj = res;
		task.activity.itemHandler.sendMessage(message);
		
		
	}

}
