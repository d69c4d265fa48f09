/*
 * Refresh callback that uses the scroll view's scrollDirectionLimit to decide whether a pull may
 * start a LoadMoreTask. Limit 0 loads for either pull, 1 loads only for a pull from start, and 2
 * loads only for a pull from end. In the rejected direction, finishRefresh ends the refresh at
 * once.
 */
package com.example.itoyokado;

import android.util.Log;

final class PullDirectionListener implements OnRefreshListener {
  final RecommendActivity activity;

  PullDirectionListener(RecommendActivity recommendactivity) {
    activity = recommendactivity;
  }

  public final void onRefresh() {
    android.util.Log.d("上拉还是下拉", (new StringBuilder(String.valueOf(activity.refreshScrollView.pullDirection))).toString());
    // Any limit other than 0, 1 or 2 starts no task and calls no finishRefresh, so only the log
    // lines run.
    if (activity.refreshScrollView.scrollDirectionLimit == 0){
      (new LoadMoreTask(activity, (byte)0)).execute(new Void[0]);
    }else
      if (activity.refreshScrollView.scrollDirectionLimit == 1){
        if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart)
          (new LoadMoreTask(activity, (byte)0)).execute(new Void[0]);
        else
          activity.refreshScrollView.finishRefresh();
      }else
        if (activity.refreshScrollView.scrollDirectionLimit == 2){
          if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromEnd)
            (new LoadMoreTask(activity, (byte)0)).execute(new Void[0]);
          else
            activity.refreshScrollView.finishRefresh();
        }
        
        Log.i("love", ".....");
        
  }
}
