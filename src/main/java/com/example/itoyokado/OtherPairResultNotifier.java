/*
 * Delivers the sendPraise reply from OtherPairRequestTask to itemHandler as what 8. This keeps it
 * apart from the what 6 replies that PairResultNotifier sends for the same server call.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知加载其他的点赞 */
final class OtherPairResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	OtherPairResultNotifier(final OtherPairRequestTask task, final Object data) {
		this.task = task;
		this.data = data;
	}

	/** 数据任务 */
	final OtherPairRequestTask task;

	/**请求数据*/
	private final Object data;
	
	@Override
	public final void run() {

		final Message message;

		message = task.activity.itemHandler.obtainMessage();
		message.what = 8;
		message.obj = data;
		task.activity.itemHandler.sendMessage(message);
		 
	}

}
