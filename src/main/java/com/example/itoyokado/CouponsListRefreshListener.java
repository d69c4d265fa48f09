/*
 * Decides on each pull-to-refresh whether to load a page. scrollDirectionLimit 0 always loads, 1
 * loads only on a pull from the start, and 2 loads only on a pull from the end. A refused pull is
 * closed at once with onRefreshComplete.
 */
package com.example.itoyokado;

import android.util.Log;

final class CouponsListRefreshListener implements OnRefreshListener {

	CouponsListRefreshListener(CouponsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {

		Log.d("上拉还是下拉", ((activity.refreshScrollView.pullDirection)) + "");

		// Any other limit value neither loads a page nor closes the refresh.
		if (activity.refreshScrollView.scrollDirectionLimit == 0) {// 下拉有效

			new CouponsListPageTask(activity).execute();

		} else if (activity.refreshScrollView.scrollDirectionLimit == 1) {// 两边有效

			if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {// 下拉
				new CouponsListPageTask(activity).execute();
			} else {
				// No request follows this pull, so the refresh is closed here rather than by a
				// reply.
				activity.refreshScrollView.onRefreshComplete();
			}

		} else if (activity.refreshScrollView.scrollDirectionLimit == 2) {// 上拉有效
			if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
				new CouponsListPageTask(activity).execute();
			} else {
				activity.refreshScrollView.onRefreshComplete();
			}
		}

		Log.i("love", ".....");
	}

	final CouponsListActivity activity;
}
