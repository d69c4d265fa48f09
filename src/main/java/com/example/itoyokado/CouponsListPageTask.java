/*
 * AsyncTask whose background step does no work. Its onPostExecute runs on the main thread and
 * requests the next page according to the pull direction.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class CouponsListPageTask extends AsyncTask<Object, Void, String[]> {

	CouponsListPageTask(CouponsListActivity couponsListActivity) {
		activity = couponsListActivity;
	}

	@Override
	protected final String[] doInBackground(Object params[]) {

		return null;
	}

	@Override
	protected final void onPostExecute(String strings[]) {
		

		// A pull from the start requests from firstId with "+". A pull from the end requests from
		// lastId with "-". For firstId 40 and pageSize 10 the call is getNetworkData("40", "10",
		// "+").
		if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {// 下来的
			activity.getNetworkData(activity.firstId + "", activity.pageSize
					+ "", "+");
		} else {
			activity.getNetworkData(activity.lastId + "", activity.pageSize
					+ "", "-");
		}
		Log.i("love", "3" + strings);
		super.onPostExecute(strings);
		
	}

	final CouponsListActivity activity;
}
