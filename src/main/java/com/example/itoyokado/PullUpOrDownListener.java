/*
 * Refresh callback that uses refreshScrollView's scrollDirectionLimit and pullDirection to decide
 * whether to start a LoadButtonsTask or just reset the view.
 */
package com.example.itoyokado;

import android.util.Log;

final class PullUpOrDownListener implements OnRefreshListener {

    private final PullToRefreshScrollViewActivity activity;

    PullUpOrDownListener(PullToRefreshScrollViewActivity view) {
        this.activity = view;
    }

    @Override
    public void onRefresh() {
        Log.d("上拉还是下拉",
                new StringBuilder(String.valueOf(activity.refreshScrollView.pullDirection)).toString());
        // Limit 0 loads on a pull from either end. Limit 1 loads only on a pull from start, and
        // limit 2 only on a pull from end; each resets on the other direction. Any other limit
        // neither loads nor resets.
        if (activity.refreshScrollView.scrollDirectionLimit == 0) {
            // A new task is made every time, because an AsyncTask instance can execute only once.
            new LoadButtonsTask(activity).execute();
        } else if (activity.refreshScrollView.scrollDirectionLimit == 1) {
            if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
                new LoadButtonsTask(activity).execute();
            } else {
                activity.refreshScrollView.reset();
            }
        } else if (activity.refreshScrollView.scrollDirectionLimit == 2) {
            if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
                new LoadButtonsTask(activity).execute();
            } else {
                activity.refreshScrollView.reset();
            }
        }


        Log.i("love", ".....");
    }
}
