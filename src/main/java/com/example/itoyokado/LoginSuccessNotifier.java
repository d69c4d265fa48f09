/*
 * Sends the sendEcho reply from LoginTask to handler9 with arg1 1 and the reply in obj.
 * LoginHandler then parses it as a password login result.
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知登录成功 */
final class LoginSuccessNotifier implements Runnable {

	/** 构造异步结果通知器 */
	LoginSuccessNotifier(final LoginTask task,final Object res) {
		this.task = task;
		this.res = res;
	}

	/** 数据任务 */
	final LoginTask task;

	/** 结果对象 */
	private final Object res;

	@Override
	public final void run() {

		final Message message;
		message = task.activity.handler9.obtainMessage();
		message.arg1 = 1;
		message.obj = res;
		task.activity.handler9.sendMessage(message);

	}

}
