/*
 * Runnable that reports a share of the current item through ServerApi.setInfoShare, using the
 * activity's context and infoId. Any exception is rethrown wrapped in a RuntimeException.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

class SaveTask implements Runnable {
	final NewInfoDtActivity activity;
	SaveTask(NewInfoDtActivity newinfodtactivity) {
		super();
		activity = newinfodtactivity;
	}
	
	public void run(){
	try{
		ServerApi.setInfoShare(activity.context, activity.infoId);
	
	} catch (Exception exception) {
			throw new RuntimeException(exception);
		}

	}
}
