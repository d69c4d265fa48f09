/*
 * Background job that fetches activities for typeId through ServerApi, then posts either a
 * PostResultRunnable with the reply or a FailureNotifier to handler2.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ActivitiesLoadTask implements Runnable {
   
	 final ActivitiesActivity activity;
	 
	 ActivitiesLoadTask(final ActivitiesActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void run() {
       Object obj;
	    try {
	        obj = ServerApi.getActivities(activity.context , activity.typeId);
	        activity.handler2.post(new PostResultRunnable(this,  obj));
	    } catch (Exception e) {
	    	 // The failure notifier is posted before the rethrow, so the failure is still reported
	    	 // even though run() then ends with an unchecked exception.
	    	 activity.handler2.post(new FailureNotifier(this));
	        throw new RuntimeException(e);
	    }
   }
}
