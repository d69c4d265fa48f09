/*
 * Sends an empty message with arg1 2 to handler9. LoginHandler treats it as a failed login: it
 * hides loading, shows a toast and makes a new verify code.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知登录失败 */
final class LoginFailureNotifier implements Runnable {

	/** 构造异步结果通知器 */
	LoginFailureNotifier(final LoginTask task) {
		this.task = task;
	}

	/** 数据任务 */
	final LoginTask task;

	@Override
	public final void run() {

		final Message message;
		message = task.activity.handler9.obtainMessage();
		message.arg1 = 2;
		task.activity.handler9.sendMessage(message);
	}

}
