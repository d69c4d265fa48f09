/*
 * Worker job that records a user action with ServerApi.addUserRecord; a failure is rethrown
 * unchecked and reported nowhere else.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class FindMeHotelTask implements Runnable {

	 final FindMeActivity activity;

	FindMeHotelTask(final FindMeActivity activity) {
		  super();
		  this.activity = activity;
	}

	@Override
	public void run() {
	    try {
	    	ServerApi.addUserRecord(activity.context ,"找到示例商场","");
	        
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }		
	}

}
