/*
 * Runnable that hands a stored result to handler22 as a message with what 102, the code
 * RecommendHandler reads as a List of cached row Lists.
 */
package com.example.itoyokado;

import android.os.Message;

final class ListResultPoster implements Runnable {
  final RecommendLoadTask owner;
  private final Object result;

  ListResultPoster(RecommendLoadTask recommendloadtask, Object obj) {
    owner = recommendloadtask;
    result = obj;
  }

  public final void run() {
    Message message = owner.activity.handler22.obtainMessage();
    message.what = 102;
    message.obj = result;
    owner.activity.handler22.sendMessage(message);
  }
}
