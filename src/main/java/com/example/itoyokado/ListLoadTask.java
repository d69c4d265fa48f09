/*
 * AsyncTask whose background step does no work and returns null. onPostExecute then runs on the
 * main thread: a pull from the start requests a page from firstId with "+", and any other pull
 * requests one from lastId with "-".
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class ListLoadTask extends AsyncTask<Void, Long, String[]> {
	final InformationListActivity activity;
	ListLoadTask(final InformationListActivity a) {
		this.activity = a;
	}

	@Override
	protected String[] doInBackground(Void... params) {
		return null;
	}

	@Override
	protected void onPostExecute(String[] result) {
		if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
			activity.getFirstData(activity.firstId + "", activity.pageSize + "", "+");
		} else {
			activity.getFirstData(activity.lastId + "", activity.pageSize + "", "-");
		}

		Log.i("love", "3" + result);

		super.onPostExecute(result);
	}
}
