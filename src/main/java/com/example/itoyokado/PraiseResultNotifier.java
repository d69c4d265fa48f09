/*
 * Sends the praise data from PraiseLoader to itemHandler as what 7, with the count in arg1 and the
 * praised flag string in obj. With the defaults that gives arg1 0 and obj "0".
 */
package com.example.itoyokado;

import android.os.Message;

/** 通知加载点赞成功 */
final class PraiseResultNotifier implements Runnable {

	/** 构造异步结果通知器 */
	PraiseResultNotifier(final PraiseLoader task, final int praiseNum,
			final String isPraiseStr) {
		this.task = task;
		this.praiseNum = praiseNum;
		this.isPraiseStr = isPraiseStr;
	}

	/** 数据任务 */
	final PraiseLoader task;

	/**点赞数*/
	private final int praiseNum;
	
	/**是否点赞*/
	private final String isPraiseStr;
	
	@Override
	public final void run() {

		final Message message;

		message = task.activity.itemHandler.obtainMessage();
		message.what = 7;
		message.arg1 = praiseNum;
		message.obj = isPraiseStr;
		task.activity.itemHandler.sendMessage(message);
		 
	}

}
