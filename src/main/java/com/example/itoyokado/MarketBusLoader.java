/*
 * Fetches market bus data for the activity's itemId through ServerApi and posts a success poster
 * carrying the result to handler16. On any exception it posts an error poster, then rethrows the
 * exception wrapped in RuntimeException.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class MarketBusLoader implements Runnable {
	final MarketBusActivity activity; 
	MarketBusLoader(MarketBusActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    try {
    	Object localWrappedResult = ServerApi.getMarketBus(
				activity.context, activity.itemId);
      activity.handler16.post(new MarketBusSuccessPoster(this, localWrappedResult));
    }
    catch (Exception localException)
    {
      activity.handler16.post(new MarketBusErrorPoster(this));
      throw new RuntimeException(localException);
    }
  }
}
