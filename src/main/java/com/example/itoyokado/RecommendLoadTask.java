package com.example.itoyokado;

import com.example.database.CacheDatabase;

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
   * 102. Any failure is rethrown unchecked, and nothing is posted.
   */
  public final void run() {
    try {
      List list = new CacheDatabase(activity.context).query(
          "select * from recommendTb  order by infoId limit "+activity.pageSize +"  ");
      activity.handler22.post(new ListResultPoster(this, list));
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
}
