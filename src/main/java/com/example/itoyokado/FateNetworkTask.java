/*
 * Worker job that loads the activity list for userKey with ServerApi.loadActivitiesNew and reports
 * success or failure to FateHandler through handler5.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class FateNetworkTask implements Runnable {

	 final FateActivity activity;

	FateNetworkTask(final FateActivity activity) {
		  super();
		  this.activity = activity;
	   }

	@Override
	public void run() {
	    Object obj;
	    try {
	    	obj = ServerApi.loadActivitiesNew(activity.context ,"" ,"", "", "1" ,activity.userKey );
	        // 根据反馈结果显示
	        activity.handler5.post(new FateNetworkResultPoster(this,obj));				
	    } catch (Exception e) {
	    	// Posted before the rethrow so the loading view is still hidden.
	    	activity.handler5.post(new FateNetworkFailPoster(this));
	        throw new RuntimeException(e);
	    }
		
	}
	

}
