/*
 * Requests new sign-in data for activity.gameIdParam, read when run executes, and posts a success
 * runnable to handler7. On an exception it sends a what 4 message directly, then rethrows the
 * wrapped exception.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

final class LoadGameTask implements Runnable {
	final GameIndexActivity activity ;

	public LoadGameTask(GameIndexActivity fatherActivity) {
		activity = fatherActivity ;
	}

	public final void run() {
		try {
			Object ajaxResult = ServerApi.getNewSignIn(activity.context, activity.gameIdParam) ;
			activity.handler7.post(new LoadGameSuccess(this, ajaxResult));
		} catch(Exception e){
			Message msg = activity.handler7.obtainMessage();
			msg.what = 4 ;
			activity.handler7.sendMessage(msg);
			throw new RuntimeException(e);
		}
	}
}
