package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.ArrayList;
import java.util.List;

final class RecommendLoadTask implements Runnable {
  final RecommendActivity activity;

  RecommendLoadTask(RecommendActivity recommendactivity) {
    activity = recommendactivity;
  }

  private static RecommendActivity getActivity(RecommendLoadTask recommendloadtask) {
    return recommendloadtask.activity;
  }

  /**
   * Reads at most pageSize cached rows ordered by infoId, which reach RecommendHandler as message
   * 102. On failure an empty list is posted instead.
   */
  public final void run() {
    try {
      List list = new CacheDatabase(activity.context).query(
          "select * from recommendTb  order by infoId limit "+activity.pageSize +"  ");
      activity.handler22.post(new ListResultPoster(this, list));
    } catch (Exception exception) {
      activity.handler22.post(new ListResultPoster(this, new ArrayList()));
    }
  }
}
