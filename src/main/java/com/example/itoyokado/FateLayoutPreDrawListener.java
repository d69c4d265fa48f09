/*
 * Resizes leftImage once, just before its first draw, to a 640:360 box whose width matches its
 * measured width.
 */
package com.example.itoyokado;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class FateLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	 final FateActivity activity;

	FateLayoutPreDrawListener(final FateActivity activity) {
		  super();
		  this.activity = activity;
	}
	
	@Override
	 public boolean onPreDraw() {
	        // started makes the resize happen once; later passes return true so drawing goes on.
	        if(activity.started){
	        	return true;
	        }else{
	        	activity.started = true;
		    	int width = activity.leftImage.getMeasuredHeight();
		    	int height = activity.leftImage.getMeasuredWidth();
		    	// height here holds the measured width, and multiplying before dividing keeps
		    	// integer precision: a width of 1080 gives 388800 / 640 = 607.
		    	int i = height*360;
		    	int n = i / 640;
		    	// A new RelativeLayout.LayoutParams carries no layout rules, so any rules
		    	// leftImage had are replaced along with its size; the WRAP_CONTENT values are
		    	// overwritten at once.
		    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    	layoutParams.height = n;
		    	layoutParams.width =  height;
		    	// 把更改好的属性赋予 imageView ，这样尺寸即正确了
		    	activity.leftImage.setLayoutParams(layoutParams);
		    	return true;
	        }
		}
}
