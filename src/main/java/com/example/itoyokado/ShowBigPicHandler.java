/*
 * Handles the loaded full-size picture for ShowBigPicActivity, acting only on messages with arg1
 * 3. It hides the loading indicator, replaces the thumbnail with the bitmap, and fits it to the
 * screen.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;

final class ShowBigPicHandler extends Handler {
    final ShowBigPicActivity activity;
    
    
    ShowBigPicHandler(ShowBigPicActivity showbigpicactivity) {
		activity = showbigpicactivity;
	}

	public void handleMessage(Message msg) {
	    final int image=3;
        switch (msg.arg1) {
	     case image:

	    	activity.hideLoading();

			// A null bitmap still hides the loading indicator, but the thumbnail stays visible and
			// the zoom is not computed.
			if(msg.obj != null){ 
	    		
	    		activity.thumbView.setVisibility(View.GONE);
	    	 	 
	    		activity.bitmap=(Bitmap)msg.obj;
	    		 
	    		BitmapFactory.Options opts= new BitmapFactory.Options();
	    		 
	         	activity.picView.setImageBitmap(activity.bitmap);     
	            
	    		 
		        // The metrics are rebuilt from the stored screen size before computeMinZoom and
		        // CenterImage. imageMatrix is applied to the view only after both.
		        activity.displayMetrics = new DisplayMetrics();  
		        activity.displayMetrics.widthPixels=activity.screenWidth;  
		        activity.displayMetrics.heightPixels=activity.screenHeight;  
		        
		        activity.computeMinZoom();
		        
		 		activity.CenterImage();
		            
		 		activity.picView.setImageMatrix(activity.imageMatrix);       
	    		 	
	    	}
	    	 
	    	break;
	    	 
	     default:
	    	 
	    	break;
	    }
	   
	    
	}
}
