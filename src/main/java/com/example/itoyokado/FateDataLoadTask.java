/*
 * Worker job that submits url for activityId through ServerApi.setActivitiesNew and posts the
 * reply to FateHandler as arg1 100.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class FateDataLoadTask implements Runnable {
	

	 final FateActivity activity;
	 
	 private final String url;
	 
	 FateDataLoadTask(final FateActivity activity,final String url) {
		  super();
		  this.activity = activity;
		  this.url = url;
	   }


	@Override
	public void run() {
		   Object obj;
		    try {
		        obj = ServerApi.setActivitiesNew(activity.context ,activity.activityId, url);
		        activity.handler5.post(new FateDataResultPoster(this , obj));
		    } catch (Exception e) {
		    	// Queued before the rethrow so the loading view is still hidden.
		    	activity.handler5.post(new FateDataFailPoster(this));
		        throw new RuntimeException(e);
		    }
		
	}
	

}
