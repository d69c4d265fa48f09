/*
 * Background job that calls ServerApi.getRecommend with its three strings and posts the reply
 * through ServerResponsePoster as message 4. On an exception nothing is posted and the exception
 * is rethrown. In that case RecommendHandler's case 4, which hides loading and ends the refresh,
 * does not run.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ServerRequestTask implements Runnable {
  final RecommendActivity activity;
  private final String requestKey;
  private final String requestValue;
  private final String requestExtra;

  ServerRequestTask(RecommendActivity requestactivity, String requestkey, 
      String requestvalue, String requestextra) {
    activity = requestactivity;
    requestKey = requestkey;
    requestValue = requestvalue;
    requestExtra = requestextra;
  }

  private static RecommendActivity getActivity(ServerRequestTask requestservertask) {
    return requestservertask.activity;
  }

  public final void run() {
    try {
      Object obj = ServerApi.getRecommend(activity.context, requestKey, requestValue, requestExtra);
      activity.handler22.post(new ServerResponsePoster(this, obj));
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
}
