/*
 * Runnable posted to handler16 that forwards the server result as a what=1 message, with the
 * result in obj, for the market bus handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class MarketBusSuccessPoster implements Runnable {
	private final Object result;
	final MarketBusLoader loader; 
	
	MarketBusSuccessPoster(MarketBusLoader loader, Object result)
  {
    this.loader = loader;
    this.result = result;
  }

  @Override
  public final void run()
  {
    Message localMessage = loader.activity.handler16.obtainMessage();
    localMessage.what = 1;
    localMessage.obj = result;
    loader.activity.handler16.sendMessage(localMessage);
  }
}
