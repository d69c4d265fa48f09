/*
 * Sends the login request through ServerApi.sendEcho with the activity's current card number and
 * the given parameter, then posts LoginSuccessNotifier with the reply.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

/**
 * sendEcho方法 -> 登录成功、登录失败
 */
final class LoginTask implements Runnable {
	
	
	
	/** 构造登录任务 */
	LoginTask(final HappyCardLoginActivity activity, final String param) {
		this.activity = activity;
		this.param = param;
	}

	/** 父类对象 */
	final HappyCardLoginActivity activity;

	/**登录参数*/
	private final String param;

	@Override
	public final void run() {
		
		try {
			
			Object res = ServerApi.sendEcho(activity.context,activity.cardNo, param);
			activity.handler9.post(new LoginSuccessNotifier(this, res));
			
		} catch (final Exception e) {
			// The failure notifier is posted before the rethrow, so handler9 still receives arg1 2
			// when the request throws.
			activity.handler9.post(new LoginFailureNotifier(this));
			throw new RuntimeException(e);
		}

	}

}
