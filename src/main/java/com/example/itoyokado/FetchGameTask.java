/*
 * Requests game info for the given input through ServerApi, then posts a success runnable carrying
 * the reply to handler7. If any exception is thrown, it posts a runnable that only hides the
 * loading indicator, and the exception is not rethrown.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class FetchGameTask implements Runnable {
	final GameIndexActivity activity;

	final private String input;
	public FetchGameTask(GameIndexActivity fatherActivity, String inputText)
	{
		activity = fatherActivity;
		input = inputText;
	}

	/**
	 * On failure no message reaches the handler; only hideLoading runs, posted to handler7.
	 */
	public final void run() {
		try {
			Object ajaxResult = ServerApi.getGameInfo(activity.context, input);
			activity.handler7.post(new FetchGameSuccess(this, ajaxResult));
		} catch (Exception e) {
			activity.handler7.post(new Runnable() {
				@Override
				public void run() {
					activity.hideLoading();
				}
			});
		}
	}
}
