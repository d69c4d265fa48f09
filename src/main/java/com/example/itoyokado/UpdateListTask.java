/*
 * Async task whose background step does nothing. On the main thread it calls loadPageWithParams
 * with minId and "+" after a pull from the start, and otherwise with maxId and "-", passing
 * pageSize in both cases.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class UpdateListTask extends AsyncTask<Object, Void, Object> {
	final JcWorldCupListActivity activity;

	UpdateListTask(JcWorldCupListActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		return null;
	};

	protected final void onPostExecute(Object result) {
		// The cast succeeds because doInBackground always returns null.
		String[] resultStrings = (String[]) result;
		if (activity.refreshView.pullDirection == PullToRefreshBase.modePullFromStart) {
			activity.loadPageWithParams("" + activity.minId, ""+ activity.pageSize, "+");
		} else {

			activity.loadPageWithParams("" + activity.maxId, ""+ activity.pageSize, "-");
		}
		Log.i("love", "3"+result);
		
		 super.onPostExecute(result);
	}
}
