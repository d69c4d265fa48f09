package com.example.itoyokado;

import android.util.Log;

final class PullRefreshListener2 implements OnRefreshListener {
	
	final JcWorldCupListActivity activity;

	PullRefreshListener2(JcWorldCupListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onRefresh() {
		Log.d("上拉还是下拉", String.valueOf(activity.refreshView.pullDirection));
		if (activity.refreshView.refreshMode == 0) {
			new UpdateListTask(activity).execute();
		}
		else if (activity.refreshView.refreshMode == 1) {
			if (activity.refreshView.pullDirection == 0) { 
				new UpdateListTask(activity).execute();

			} else {
				activity.refreshView.onRefreshComplete();
			}
		}
		else if(activity.refreshView.refreshMode == 2) {
			if (activity.refreshView.pullDirection == 1) {
				new UpdateListTask(activity).execute();
			}
			else {
				activity.refreshView.onRefreshComplete();
			}
		}
		Log.i("love", ".....");
	}
}
