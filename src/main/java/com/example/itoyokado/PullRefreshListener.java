/*
 * Decides on each pull whether to load more. scrollDirectionLimit 0 allows both directions, 1
 * allows only pulls from the start, and 2 allows only pulls from the end. A pull in a direction
 * that is not allowed ends the refresh at once instead of starting a ListLoadTask.
 */
package com.example.itoyokado;

import android.util.Log;

final class PullRefreshListener implements OnRefreshListener {

	final InformationListActivity activity;
	PullRefreshListener(final InformationListActivity a) {
		this.activity = a;
	}

	@Override
	public void onRefresh() {
			Log.d("上拉还是下拉", activity.refreshScrollView.pullDirection + "");
			if (activity.refreshScrollView.scrollDirectionLimit == 0) {
				new ListLoadTask(activity).execute();
			} else
			{
				if (activity.refreshScrollView.scrollDirectionLimit == 1)
				{
					if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
						new ListLoadTask(activity).execute();
					} else {
						activity.refreshScrollView.onRefreshComplete();
					}

				} else if (activity.refreshScrollView.scrollDirectionLimit == 2) {
					if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
						new ListLoadTask(activity).execute();
					} else {
						activity.refreshScrollView.onRefreshComplete();
					}
				}
			}

			Log.i("love", ".....");
	}

}
