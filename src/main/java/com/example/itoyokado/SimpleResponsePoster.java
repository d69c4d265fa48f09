/*
 * Runnable that sends a sendPraise reply to handler22 with what 8, for which RecommendHandler only
 * checks the no-connection marker.
 */
package com.example.itoyokado;

import android.os.Message;

final class SimpleResponsePoster implements Runnable {
  final SimpleRequestTask owner;
  private final Object result;

  SimpleResponsePoster(SimpleRequestTask servertask, Object obj) {
    owner = servertask;
    result = obj;
  }

  public final void run() {
    Message message = owner.activity.handler22.obtainMessage();
    message.what = 8;
    message.obj = result;
    owner.activity.handler22.sendMessage(message);
  }
}
