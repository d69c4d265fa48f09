/*
 * Requests a collection page from ServerApi.getCollection with the three strings in the order
 * given. The response goes to handler18 through a result poster as message 4. On an exception it
 * posts nothing and rethrows it wrapped in RuntimeException, so the handler gets no message.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class MeCollectionRequestTask implements Runnable {
	private final String arg1;
	private final String ars2;
	private final String ars3;
	final MeCollectionActivity activity; 
	
	MeCollectionRequestTask(MeCollectionActivity activity, String arg1, String arg2,
			String arg3) {
		this.activity = activity;
		this.arg1 = arg1;
		this.ars2 = arg2;
		this.ars3 = arg3;
	}

	@Override
	public final void run() {
	    try {
	    	Object localWrappedResult = ServerApi.getCollection(activity.context, arg1, ars2, ars3);
	    	activity.handler18.post(new MeCollectionRequestResultPoster(this, localWrappedResult));
	    } catch (Exception localException) {
	    	throw new RuntimeException(localException);
	    }
	}
}
