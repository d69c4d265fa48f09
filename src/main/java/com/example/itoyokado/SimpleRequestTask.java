/*
 * Background job that calls ServerApi.sendPraise with its two strings and posts the reply through
 * SimpleResponsePoster as message 8. An exception is rethrown without any post, so the handler
 * gets no message at all for that request.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class SimpleRequestTask implements Runnable {
  final RecommendActivity activity;
  private final String requestKey;
  private final String requestValue;

  SimpleRequestTask(RecommendActivity requestactivity, String requestkey, String requestvalue) {
    activity = requestactivity;
    requestKey = requestkey;
    requestValue = requestvalue;
  }

  private static RecommendActivity getActivity(SimpleRequestTask requestservertask) {
    return requestservertask.activity;
  }

  public final void run() {
    try {
      Object obj = ServerApi.sendPraise(activity.context, requestKey, requestValue);
      activity.handler22.post(new SimpleResponsePoster(this, obj));
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }
}
