/*
 * On pull-to-refresh, decides from the view's scrollDirectionLimit and pullDirection whether to
 * start a MeCollectionLikeTask. Limit 0 allows both directions, 1 only a pull from start and 2
 * only a pull from end. A disallowed direction just finishes the refresh, and any other limit
 * value starts nothing and leaves the refresh unfinished.
 */
package com.example.itoyokado;

import android.util.Log;

final class MeCollectionPullRefreshListener implements OnRefreshListener {
	
	final MeCollectionActivity activity;

	MeCollectionPullRefreshListener(MeCollectionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		Log.d("上拉还是下拉", activity.refreshView.pullDirection+"");
		// e.g. limit 1 with a pull from end finishes the refresh at once without loading.
		if (activity.refreshView.scrollDirectionLimit == 0) {
			// 刷新数据
			new MeCollectionLikeTask(activity).execute(new Void[0]);
		} else if (activity.refreshView.scrollDirectionLimit == 1) {
			if (activity.refreshView.pullDirection == PullToRefreshBase.modePullFromStart) {
				new MeCollectionLikeTask(activity).execute(new Void[0]);
			} else {
				activity.refreshView.finishRefresh();
			}
		} else if (activity.refreshView.scrollDirectionLimit == 2) {
			if (activity.refreshView.pullDirection == PullToRefreshBase.modePullFromEnd) {
				new MeCollectionLikeTask(activity).execute(new Void[0]);
			} else {
				activity.refreshView.finishRefresh();
			}
		}
		Log.i("love", ".....");
	}

}
