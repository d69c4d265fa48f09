/*
 * Runnable that sends the cached row list to handler18 as a what=102 message with the list in obj.
 * The collection handler turns each row into a ProductInfo.
 */
package com.example.itoyokado;

import android.os.Message;

final class MeCollectionDbResultPoster implements Runnable {
	private final Object result;
	final MeCollectionDbLoader loader;

  MeCollectionDbResultPoster(MeCollectionDbLoader loader, Object result)
  {
    this.loader = loader;
    this.result = result;
  }

  @Override
  public final void run()
  {
    Message localMessage = loader.activity.handler18.obtainMessage();
    localMessage.what = 102;

    localMessage.obj = result;
    loader.activity.handler18.sendMessage(localMessage);
  }
}
