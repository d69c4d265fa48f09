/*
 * Decides whether a pull on the activity's refresh view starts a reload. The choice depends on
 * scrollDirectionLimit and the direction of the pull.
 */
package com.example.itoyokado;

import android.util.Log;

final class ListRefreshCallback implements OnRefreshListener {
	final InformationListImgActivity activity;

	ListRefreshCallback(InformationListImgActivity informationListImgActivity) {
		this.activity = informationListImgActivity;
	}

	@Override
	public final void onRefresh() {

		Log.d("上拉还是下拉",
				this.activity.refreshScrollView.pullDirection + "");
		// Limit 0 reloads for either direction. Limit 1 reloads only for a pull from the start,
		// and limit 2 only for a pull from the end. A refused pull just ends the refresh so the
		// indicator stops. Any other limit does neither.
		if (this.activity.refreshScrollView.scrollDirectionLimit == 0) {
			new PullRefreshTask(this.activity).execute();
		} else if (this.activity.refreshScrollView.scrollDirectionLimit == 1) {
			if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
				new PullRefreshTask(this.activity).execute();
			} else {
				this.activity.refreshScrollView.onRefreshComplete();
			}
		} else if (this.activity.refreshScrollView.scrollDirectionLimit == 2) {
			if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
				new PullRefreshTask(this.activity).execute();
			} else {
				this.activity.refreshScrollView.onRefreshComplete();
			}
		}

		Log.i("love", ".....");
	}
}
