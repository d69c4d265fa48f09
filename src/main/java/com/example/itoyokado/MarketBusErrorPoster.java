/*
 * Runnable that sends handler16 a what=2 message with no payload, telling the market bus screen
 * that the load failed.
 */
package com.example.itoyokado;

import android.os.Message;

final class MarketBusErrorPoster implements Runnable {
	final MarketBusLoader loader; 
	
	MarketBusErrorPoster(MarketBusLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void run()
  {
    Message localMessage = loader.activity.handler16.obtainMessage();
    localMessage.what = 2;

    loader.activity.handler16.sendMessage(localMessage);
  }
}
