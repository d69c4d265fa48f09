/*
 * Handles taps in NewYearActivity's tap game. Taps are ignored once finished is set. While ready,
 * a tap adds one to step and clickCount and plays the hit effects; otherwise step resets to 0,
 * clickCount drops by one and the miss effects play.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

class NewYearClickListener implements android.view.View.OnClickListener {

	final NewYearActivity activity;
	
	NewYearClickListener(NewYearActivity newyearactivity) {
		super();
		activity = newyearactivity;
	}

	public void onClick(View view){
		if (this.activity.finished)
			return;

		if (this.activity.ready) {
			activity.stepView.updateVisibility(1);
			activity.step = (1 + activity.step);
			activity.clickCount = (1 + activity.clickCount);
			// Sound id 2 is played for a hit; the miss branch plays 3.
			activity.soundPlayer.playSound(2, 0);
			activity.bombView.start();
			activity.hitView.setScore(activity.step);
		} else {
			activity.step = 0;
			// Misses can push clickCount below zero: from 0, one miss shows -1.
			activity.clickCount = activity.clickCount-1;
			activity.soundPlayer.playSound(3, 0);
			activity.missView.start();
		}
		activity.titleView.showCount(activity.clickCount);

		// what 10001 is sent after every tap that passes the finished check, hit or miss.
		Message localMessage = new Message();
		localMessage.what = 10001;
		activity.handler.sendMessage(localMessage);
	}

}
