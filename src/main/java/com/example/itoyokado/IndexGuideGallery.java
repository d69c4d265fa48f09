/*
 * Banner gallery in which each fling moves exactly one item by sending a D-pad key, and restarts a
 * five-second GalleryResetTask timer. A drag scroll clears the activity's refreshTask.running
 * flag.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;

public class IndexGuideGallery extends Gallery{
	IndexActivity activity;
	private Timer resetTimer;
	
	public final void setActivity(IndexActivity mainActivity) {
		this.activity=mainActivity;
	}

	public IndexGuideGallery(Context context){
		super(context);
	}
	public IndexGuideGallery(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	
	public IndexGuideGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private static boolean isScrollingRight(MotionEvent e1, MotionEvent e2)  {
	  return e2.getX() > e1.getX();
	}
	
	@Override 
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { 
		// Only the latest fling's timer stays pending.
		if(resetTimer!=null) resetTimer.cancel();
		resetTimer=new Timer();
		resetTimer.schedule(new GalleryResetTask(this), 5 * 1000);
		
		// Android codes 21 and 22 are D-pad left and right, so a finger moving right selects the
		// previous item.
		int keyCode=isScrollingRight(e1,e2)?21:22;
		this.onKeyDown(keyCode,null);
		
		// Reaching position 0 jumps ahead by bannerList.size(). This needs setActivity to have
		// been called, because activity is read here without a null check.
		if(this.getSelectedItemPosition()==0){
			this.setSelection(activity.bannerList.size());
		}
		
		return true;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if(this.activity!=null) this.activity.refreshTask.running=false;
		return super.onScroll(e1, e2, distanceX, distanceY);
	}
	
}
