package com.example.itoyokado;

import android.os.Message;

/** 通知加载失败 */
final class FailureNotifier implements Runnable {

	/** 构造异步结果通知器 */
	FailureNotifier(final ActivitiesLoadTask task) {
		this.task = task;
	}

	/** 数据任务 */
	final ActivitiesLoadTask task;

	@Override
	public final void run() {

		final Message message;
		message = task.activity.handler2.obtainMessage();
		// arg1 2 marks a failed load. It goes through handler2.
		message.arg1 = 2;
		task.activity.handler2.sendMessage(message);
	}

}
