/*
 * Sends the given address to the server as the "address" user field and posts a success poster
 * with the response to handler17. Any exception posts an error poster and is rethrown wrapped in
 * RuntimeException.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class MeAddressLoader implements Runnable {
	private final String address;
	final MeAddressActivity activity; 
	
	MeAddressLoader(MeAddressActivity que,String address )
  {
    this.activity = que;
    this.address = address;
  }

  @Override
  public final void run()
  {
    try {
    	Object localWrappedResult = ServerApi.updateUserInfo(
				this.activity.context, "address", this.address);
      this.activity.handler17.post(new MeAddressSuccessPoster(this, localWrappedResult));
    }
    catch (Exception localException)
    {
      this.activity.handler17.post(new MeAddressErrorPoster(this));
      throw new RuntimeException(localException);
    }
  }
}
