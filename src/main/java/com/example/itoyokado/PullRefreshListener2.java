/*
 * Pull-to-refresh callback that decides whether a pull reloads the list. With scrollDirectionLimit
 * 0 any pull runs UpdateListTask, with 1 only pulls from the start do, and with 2 only pulls from
 * the end do. A pull in a direction that is not allowed just ends the refresh.
 */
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
		if (activity.refreshView.scrollDirectionLimit == 0) {
			new UpdateListTask(activity).execute();
		}
		else if (activity.refreshView.scrollDirectionLimit == 1) {
			if (activity.refreshView.pullDirection == PullToRefreshBase.modePullFromStart) { 
				new UpdateListTask(activity).execute();

			} else {
				activity.refreshView.onRefreshComplete();
			}
		}
		else if(activity.refreshView.scrollDirectionLimit == 2) {
			if (activity.refreshView.pullDirection == PullToRefreshBase.modePullFromEnd) {
				new UpdateListTask(activity).execute();
			}
			else {
				activity.refreshView.onRefreshComplete();
			}
		}
		Log.i("love", ".....");
	}
}
