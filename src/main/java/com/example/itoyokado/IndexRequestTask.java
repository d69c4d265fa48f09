/*
 * Calls ServerApi.loadIndexList with the activity context and three strings from the caller, then
 * posts IndexRequestResultNotifier so the result reaches itemHandler as message 4.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

/** 序列信息 */
final class IndexRequestTask implements Runnable {

	/** 构造序列任务 */
	IndexRequestTask(final IndexActivity activity,final String param1,final String param2,final String param3) {
		
		this.activity = activity;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
	}

	/** 父类对象 */
	final IndexActivity activity;

	/**
	 * The three strings go to loadIndexList unchanged and in constructor order.
	 */
	private final String param1;
	private final String param2;
	private final String param3;
	
	@Override
	public final void run() {
		
		try {
			
			final Object res;
			
			res = ServerApi.loadIndexList(activity.context,param1,param2,param3);
			activity.itemHandler.post(new IndexRequestResultNotifier(this, res));
			
		} catch (final Exception e) {
			
			// A failing request is rethrown unchecked, and no message 4 is sent for it.
			throw new RuntimeException(e);
		
		}
		
	}

}
