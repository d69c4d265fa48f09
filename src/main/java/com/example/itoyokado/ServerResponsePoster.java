/*
 * Runnable that sends a getRecommend reply to handler22 with what 4, the code RecommendHandler
 * parses as JSON and caches.
 */
package com.example.itoyokado;

import android.os.Message;

final class ServerResponsePoster implements Runnable {
  final ServerRequestTask owner;
  private final Object result;

  ServerResponsePoster(ServerRequestTask servertask, Object obj) {
    owner = servertask;
    result = obj;
  }

  public final void run() {
    Message message = owner.activity.handler22.obtainMessage();
    message.what = 4;
    message.obj = result;
    owner.activity.handler22.sendMessage(message);
  }
}
