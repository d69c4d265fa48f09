package com.example.itoyokado;

import android.os.Message;

/** 通知大图加载完毕 */
final class DataResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	DataResultNotifier(final DataRequestTask task, final int index,
			final Object data) {
		this.task = task;
		this.index = index;
		this.data = data;
	}

	/** 数据任务 */
	final DataRequestTask task;

	/** 位置 */
	private final int index;

	/** 结果数据 */
	private final Object data;

	@Override
	public final void run() {

		final Message message;

		

		message = task.activity.itemHandler.obtainMessage();
		// what 2 marks the index image result. arg1 holds the position given to
		// DataRequestTask, and obj holds the server data.
		message.what = 2;
		message.arg1 = index;
		message.obj = data;
		task.activity.itemHandler.sendMessage(message);

	}

}
