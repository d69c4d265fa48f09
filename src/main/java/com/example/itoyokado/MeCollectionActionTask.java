/*
 * Calls ServerApi.sendPraise with the two strings in order and posts the response to handler18
 * through a result poster, which delivers it as message 8. On an exception it posts nothing and
 * rethrows it wrapped in RuntimeException, so the handler gets no message.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class MeCollectionActionTask implements Runnable {
	private final String arg1;
	private final String arg2;
	final MeCollectionActivity activity;
	MeCollectionActionTask(MeCollectionActivity activity,String arg1, String arg2)
  {
	 this.activity = activity;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final void run()
  {
    try {
    	Object localWrappedResult = 
    			ServerApi.sendPraise(this.activity.context, this.arg1, this.arg2);
      this.activity.handler18.post(new MeCollectionActionResultPoster(this, localWrappedResult));
    } catch (Exception localException) {
      throw new RuntimeException(localException);
    }
  }
}
