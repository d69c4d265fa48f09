/*
 * Feeds touches into the game: when touch.f() is true and the game is playing, the touch object
 * goes to DigHoleHandler as code 1.
 */
package com.example.itoyokado;

import android.os.Message;
import android.util.Log;

import org.andengine.c.d.c;

final class DigHoleTouchListener implements c {

	 final DigHoleActivity activity;
	 
	 DigHoleTouchListener(final DigHoleActivity activity) {
	      super();
	      this.activity = activity;
	   }

	@Override
	public boolean a(final org.andengine.input.a.a_2 touch) {
	    if (touch.f() && activity.playing) {
	    	Log.d("点击的坐标", touch.b()+"|"+touch.c());
	        final Message msg = new Message();
	        msg.what = 1;
	        msg.obj = touch;
	        activity.handler.sendMessage(msg);
	    }
	    // Returns true for every touch, whether forwarded or not.
	    return true;
	}

}
