/*
 * Background job that sends the collected dig array, gameId and the current levelBar.score to the
 * server. It then hands the reply to DigHoleSubmitResultPoster on the activity's handler. On any
 * exception it sends code 10102 and schedules an error text on the game-over dialog instead.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

import org.json.JSONArray;

final class DigHoleSubmitTask implements Runnable {

	 final DigHoleActivity activity;

	private final JSONArray array;
		
	
		
	DigHoleSubmitTask(final DigHoleActivity activity,
			final JSONArray array) {
			  super();
		      this.activity = activity;
		      this.array = array;
	}
	
	@Override
	public void run() {
			    Object obj;
			    try {
			        // Sends the dig array together with the current level (levelBar.score).
			        obj = ServerApi.setGameInfo(activity.context , activity.gameId, "关卡", ""+activity.levelBar.score, array);
			        activity.handler.post(new DigHoleSubmitResultPoster(this,obj));
			    } catch (Exception e) {
			    	Message m = activity.handler.obtainMessage();
			    	m.what=10102;
			    	activity.handler.sendMessage(m);
			    	// Posted as a Runnable so the dialog is changed on the handler's thread rather
			    	// than this worker thread.
			    	activity.handler.post(new Runnable() {
			    		@Override
			    		public void run() {
			    			activity.gameOverDialog.setResultText("数据错误",true);
			    		}
			    	});
			        // Logged after the error dialog is scheduled.
			        e.printStackTrace();
			    }		
	}

}
