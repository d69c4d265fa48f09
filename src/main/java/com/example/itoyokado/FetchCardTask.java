/*
 * Background job that asks ServerApi for the data of the stored happy-card number, passing "2",
 * and posts either a success runnable carrying the reply or a failure runnable to handler8.
 */
package com.example.itoyokado;

import com.example.data.SettingsStore;
import com.example.dialog.ServerApi;

final class FetchCardTask implements Runnable {
	final HappyCardListActivity activity;

	public FetchCardTask(HappyCardListActivity fatherActivity)
	{
		activity = fatherActivity;
	}

	public final void run() {
		try {
			Object ajaxResult = ServerApi.sendEcho(activity.context, SettingsStore.getHappyCardNo(), "2") ;
			activity.handler8.post(new FetchCardSuccess(this, ajaxResult));
		} catch(Exception e){
			// The failure is queued before the wrapped exception is rethrown, so the screen still
			// hears of it while the running thread ends with the exception.
			activity.handler8.post(new FetchCardFailure(this));
			throw new RuntimeException(e);
		}
	}
}
