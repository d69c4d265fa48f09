/*
 * Runnable that sends the praise response to handler18 as a what=8 message with the response in
 * obj. The collection handler only checks that message for the no-connection marker.
 */
package com.example.itoyokado;

import android.os.Message;

final class MeCollectionActionResultPoster implements Runnable {
	private final Object result;
	final MeCollectionActionTask task;
  MeCollectionActionResultPoster(MeCollectionActionTask task, Object result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    Message localMessage = task.activity.handler18.obtainMessage();
    localMessage.what = 8;

    localMessage.obj = this.result;
    task.activity.handler18.sendMessage(localMessage);
  }
}
