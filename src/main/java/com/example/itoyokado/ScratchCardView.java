/*
 * Provides a touch-driven scratch surface. A mutable copy of a drawable resource is the cover, and
 * finger strokes gathered in a Path are drawn onto it with a CLEAR transfer mode, which makes the
 * touched pixels transparent. Touch events build the path and call postInvalidate; onDraw then
 * burns the current path into the cover before copying the cover to the screen. Each move also
 * raises the activity's shared count, which opens the prize dialog.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class ScratchCardView extends View {
	final ScratchCardActivity activity;
    /**
     * Off-screen canvas that draws into bitmap. Strokes go here, not to the view's canvas, so the
     * erasure persists between frames.
     */
    private Canvas canvas = null;
	private Path path = null;
	private Paint paint = null;
	private Bitmap bitmap = null;
	
	int lastX = 0; 
    int lastY = 0;

	
	


	private ScratchCardView(ScratchCardActivity scratchcardactivity, Context context) {
		super(context);
		activity = scratchcardactivity;
		
        this.path = new Path();
        this.paint = new Paint();
        // The alpha setting is overridden in effect by CLEAR, which zeroes every pixel the stroke
        // covers whatever the paint's colour.
        this.paint.setAlpha(64);
        
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStrokeWidth(30);
        
        final int scrach_front_default=R.drawable.scrape_front_default;
        ((View) (this)).getResources();
        
        // The decoded resource is copied as a mutable ARGB_8888 bitmap because a Canvas can only
        // be built on a mutable bitmap.
        bitmap = BitmapFactory.decodeResource(getResources(), scrach_front_default).copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(bitmap);
        // The activity's background bitmap is drawn with the same CLEAR paint, so its transfer
        // mode applies to this draw as well.
        canvas.drawBitmap(scratchcardactivity.backgroundBitmap, 0, 0, this.paint);
	}
	
	 private void reset() 
	    {
	        path = new Path();
	        paint = new Paint();
	        paint.setAlpha(64);
	        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	        paint.setAntiAlias(true);
	        paint.setDither(true);
	        paint.setStrokeWidth(30);

	        final int defaultBitmap=R.drawable.scrape_front_default;
	        this.getResources();
	        
	        bitmap = BitmapFactory.decodeResource(this.getResources(),defaultBitmap).copy(Bitmap.Config.ARGB_8888, true);
	        canvas = new Canvas(bitmap);
	        canvas.drawBitmap(activity.backgroundBitmap, 0, 0, paint);
	    }
	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        // The whole path since the last down is redrawn into the cover on each frame. Areas erased
        // earlier stay erased because the cover bitmap keeps them.
        this.canvas.drawPath(this.path, this.paint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

	
	public boolean onTouchEvent(MotionEvent event)
    {

		//解决事件冲突
		ScratchCardView.this.getParent().requestDisallowInterceptTouchEvent(true);

		// These values match MotionEvent's ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
		final int action_down=0;
		final int action_up=1;
		final int action_move=2;
		final int cancel=3;
		// showPrizeDialog fires only when count equals 200 exactly; later moves pass that value.
		final int radix=200;
		
        final int action = event.getAction();

        final int x = (int)event.getX(); 

        final int y = (int)event.getY();

        switch (action)
        {
            case action_down:

            	// A new touch starts a fresh path at the finger position, so strokes from an
            	// earlier touch are not redrawn.
            	path.reset();
                lastX = x; 
                lastY = y;
                path.moveTo(lastX, lastY);

                break;	
		
            case action_move:
            
            	 final int currentX = x;  
                 final int currentY = y;
            	
            	 // With the control point set to the previous position, each quadratic segment
            	 // runs from the last point to the current one.
            	 path.quadTo(lastX, lastY, currentX, currentY);

                lastX = x; 
                lastY = y; 
			
		
                //调试用
                Log.e("move", "x="+lastX+"|y="+lastY+"|currX="+currentX+"|currY="+currentY);
                
                
				// The count lives on the activity, so it keeps growing across separate touches and
				// is not reset here.
				activity.count++;
				
				if(activity.count==radix){
				 
					activity.showPrizeDialog();
				
				}
				//调用postInvalidate（）绘图(重绘，会调用onDraw函数)
				this.postInvalidate();

				break;
                
            // Up falls through to cancel and then to default. Both end the stroke by clearing the
            // path, and the pixels already erased in the cover remain.
            case action_up:	

            case cancel:

            	path.reset();

            default:			

                break;		

        }

        return true;

     }


}
