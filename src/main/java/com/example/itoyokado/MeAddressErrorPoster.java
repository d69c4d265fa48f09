/*
 * Runnable that sends handler17 an arg1=2 message with no obj; the address handler routes on arg1,
 * not what, and shows a failure toast.
 */
package com.example.itoyokado;

import android.os.Message;

final class MeAddressErrorPoster implements Runnable {
	final MeAddressLoader loader; 
	
	MeAddressErrorPoster(MeAddressLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void run()
  {
    Message localMessage = loader.activity.handler17.obtainMessage();
    localMessage.arg1 = 2;

    loader.activity.handler17.sendMessage(localMessage);
  }
}
