/*
 * Runs on itemHandler and sends the praise reply from PairRequestTask as a message with what 6 and
 * the raw reply object in obj.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知加载点赞 */
final class PairResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	PairResultNotifier(final PairRequestTask task, final Object data) {
		this.task = task;
		this.data = data;
	}

	/** 数据任务 */
	final PairRequestTask task;

	/**请求数据*/
	private final Object data;
	
	@Override
	public final void run() {

		final Message message;

		message = task.activity.itemHandler.obtainMessage();
		message.what = 6;
		message.obj = data;
		task.activity.itemHandler.sendMessage(message);
		
	}

}
