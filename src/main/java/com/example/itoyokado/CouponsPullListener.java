/*
 * Refresh listener for the coupons pull-to-refresh view. Based on the view's scrollDirectionLimit
 * and current pullDirection, it either starts a CouponsLoadTask or ends the refresh at once.
 */
package com.example.itoyokado;

import android.util.Log;

final class CouponsPullListener implements OnRefreshListener {
    final MeCouponsListActivity activity;

    CouponsPullListener(MeCouponsListActivity meCouponsListActivity) {
        this.activity = meCouponsListActivity;
    }

    @Override
    public final void onRefresh() {
        Log.d("上拉还是下拉", new StringBuilder(String.valueOf(this.activity.refreshScrollView.pullDirection)).toString());
        // A limit of 0 allows both directions, 1 allows only a pull from the start and 2 allows
        // only a pull from the end. A disallowed direction calls onRefreshComplete so the refresh
        // indicator stops. Any other limit value does neither.
        if (this.activity.refreshScrollView.scrollDirectionLimit == 0) {
            new CouponsLoadTask(this.activity, (byte) 0).execute(new Void[0]);
        } else if (this.activity.refreshScrollView.scrollDirectionLimit == 1) {
            if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
                new CouponsLoadTask(this.activity, (byte) 0).execute(new Void[0]);
            } else {
                this.activity.refreshScrollView.onRefreshComplete();
            }
        } else if (this.activity.refreshScrollView.scrollDirectionLimit == 2) {
            if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
                new CouponsLoadTask(this.activity, (byte) 0).execute(new Void[0]);
            } else {
                this.activity.refreshScrollView.onRefreshComplete();
            }
        }
        Log.i("love", ".....");
    }
}
