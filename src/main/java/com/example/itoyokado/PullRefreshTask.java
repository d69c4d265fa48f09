/*
 * Runs an empty background step and then, on the main thread, asks the activity for the next
 * range. After a pull from the start it passes firstItemId with "+". Otherwise it passes
 * lastItemId with "-".
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

/**
 * 刷新
 * 
 */
final class PullRefreshTask extends AsyncTask {

	final InformationListImgActivity activity;

	PullRefreshTask(InformationListImgActivity informationListImgActivity) {
		this.activity = informationListImgActivity;
	}

	/**
	 * Supplies the background result, which is always null.
	 */
	private static String[] defaultResult() {
		return null;
	}

	@Override
	protected final Object doInBackground(final Object... params) {

		// No work is done off the main thread, so onPostExecute always receives null.
		return defaultResult();
	}

	@Override
	protected final void onPostExecute(final Object result) {

		// Any direction other than modePullFromStart takes the lastItemId branch. Example:
		// firstItemId 57 and pageSize 10 request ("57", "10", "+").
		if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
			this.activity.submitLoadRange(this.activity.firstItemId + "",
					this.activity.pageSize + "", "+");
		} else {

			this.activity.submitLoadRange(this.activity.lastItemId + "",
					this.activity.pageSize + "", "-");

		}
		// Casting the null result to String[] succeeds, and the log line prints 3null.
		String[] results = (String[]) result;

		Log.i("love", "3" + result);

		super.onPostExecute(results);
	}

	private void showResult(final String[] result) {

		if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {

			this.activity.submitLoadRange(this.activity.firstItemId + "",
					this.activity.pageSize + "", "+");
		} else {

			this.activity.submitLoadRange(this.activity.lastItemId + "",
					this.activity.pageSize + "", "-");

		}

		Log.i("love", "3" + result);

		super.onPostExecute(result);
	}

}
