/*
 * Pull-to-refresh callback for the message list that starts a UserMsgListTask reload when the pull
 * direction is allowed and otherwise closes the refresh at once.
 */
package com.example.itoyokado;

import android.util.Log;

final class UserMsgListRefreshListener implements OnRefreshListener {
	
	final UserMSGListActivity activity;
	
	UserMsgListRefreshListener(final UserMSGListActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onRefresh() {
		Log.d("上拉还是下拉", new StringBuilder(String.valueOf(this.activity.refreshScrollView.pullDirection)).toString());
		// Reload only when the pull direction fits the view's refresh mode
		if (this.activity.refreshScrollView.scrollDirectionLimit == 0) {
			// Limit 0 allows both directions.
			new UserMsgListTask(activity, (byte) 0).execute(new Void[0]);
		} else if (this.activity.refreshScrollView.scrollDirectionLimit == 1) {
			// Limit 1 reloads only on a pull from the start; a pull from the end is completed
			// without loading.
			if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
				new UserMsgListTask(activity, (byte) 0).execute(new Void[0]);
			} else
				this.activity.refreshScrollView.onRefreshComplete();
		} else if (this.activity.refreshScrollView.scrollDirectionLimit == 2) {
			// Limit 2 is the mirror case, reloading only on a pull from the end.
			if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
				new UserMsgListTask(activity, (byte) 0).execute(new Void[0]);
			} else
				this.activity.refreshScrollView.onRefreshComplete();
		}
		Log.i("love", ".....");

	}

}
