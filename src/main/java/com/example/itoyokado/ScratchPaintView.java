/*
 * Implements a scratch-off view of width by height. An ARGB_4444 overlay holds the scaled cover
 * image, and each touch segment is stroked onto it with a blurred DST_OUT paint. That lowers the
 * overlay's alpha along the stroke, so baseBitmap, drawn underneath with the same scale matrix,
 * shows through. Touch handling extends one Path, redraws it into the overlay and schedules
 * onDraw. When the move count reaches 110, a message with arg1 8 goes to the supplied handler.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.example.data.SettingsStore;

public final class ScratchPaintView extends View {
	
    int width;

    int height;

    int mode;

    Bitmap sourceBitmap;

    Bitmap baseBitmap;

    int lastX;

    int lastY;

    Paint paint;

    Canvas canvas;

    Matrix matrix;

    Path path;

    Bitmap scratchBitmap;

	private int moveCount = 0;

	private Handler handler;



    @SuppressWarnings("unused")

	private ScratchPaintView(Context context,int width,int height,int mode){

        super(context);

        this.width = width;

        this.height = height;

        this.mode = mode;

        setup();

    }

    public ScratchPaintView(Context context, int width1, int height1, Bitmap source, Bitmap baseBitmap, Handler handler) {

        super(context,null);

        width = width1;

        height = height1;

        // The public constructor fixes mode at 1; setup must come after sourceBitmap is assigned
        // because it reads the source's size.
        this.mode = 1;

        sourceBitmap = source;

        this.baseBitmap = baseBitmap;

        this.handler = handler;

        setup();

    }

    private void setup() {

        // The overlay is the view's own size, so touch coordinates map one to one onto its pixels.
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        paint = new Paint();

        paint.setAntiAlias(true);

        paint.setDither(true);

        canvas = new Canvas(scratchBitmap);

        canvas.drawColor(0);

        matrix = new Matrix();

        // The scale stretches the source to fill the view. For example, width 500 and a source 250
        // wide give sx 2.0.
        float sx = 1.0f * width / sourceBitmap.getWidth();

        float sy = 1.0f * height / sourceBitmap.getHeight();

        matrix.setScale(sx, sy);

        canvas.drawBitmap(sourceBitmap, matrix, paint);

        // The source is recycled right after being copied into the overlay, so the caller must not
        // use it again.
        sourceBitmap.recycle();

        paint.setColor(Color.RED);

        int rate=SettingsStore.getWidth();
        // The stroke width is integer arithmetic. For example, rate 720 gives 25*720/500 = 36, and
        // a rate below 20 gives 0.
        paint.setStrokeWidth(25 * rate / 500);

        BlurMaskFilter.Blur normal=BlurMaskFilter.Blur.NORMAL;
        float radius=10;
        BlurMaskFilter mask = new BlurMaskFilter(radius, normal);

        paint.setMaskFilter(mask);

        paint.setStyle(Paint.Style.STROKE);

        PorterDuff.Mode dst_out=PorterDuff.Mode.DST_OUT;
        // DST_OUT keeps the overlay scaled by one minus the stroke's alpha. The red colour only
        // supplies alpha, and the blur gives the scratch soft edges.
        paint.setXfermode(new PorterDuffXfermode(dst_out));

        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.SQUARE);

        path = new Path();

    }

    private void recycleBitmaps() {
    	
        if (baseBitmap != null && !scratchBitmap.isRecycled()) {
            baseBitmap.recycle();
        }

        if (scratchBitmap != null && !scratchBitmap.isRecycled()) {
            scratchBitmap.recycle();
        }
    }



    @Override

    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

            // The base image reuses the matrix computed from the source's size, so it fills the
            // view only if it has the same dimensions as the source.
            canvas.drawBitmap(baseBitmap, matrix, null);

            canvas.drawBitmap(scratchBitmap, 0, 0, null);
    }

    @Override

    public boolean onTouchEvent(MotionEvent event) {

        ScratchPaintView.this.getParent().requestDisallowInterceptTouchEvent(true);
        final int nextX = (int) event.getX();

        final int nextY = (int) event.getY();

        // end point of the stroke; other actions draw nothing
        int endX = 0;

        int endY = nextY;

        final int action_down=0;
		final int action_up=1;
		final int action_move=2;
		final int radix=110;
        switch (event.getAction()) {

        // Down records the start point and falls through to up, so it draws a zero-length segment
        // at the touch point.
        case action_down:

            lastX = nextX;

            lastY = nextY;

        case action_up:
            endX = nextX;
            break;
        case action_move:
        	
        	moveCount++;
        	endX = nextX;
        	
        	break;
        	
        default:
            return true;
        }
    
        
        // This is true whenever moveCount equals 110. A down or up that arrives while the count is
        // still 110 sends the message again.
        if(!(moveCount != radix)){
        	
        	Message obtainMessage = handler.obtainMessage();

            final int msg=8;
			obtainMessage.arg1=msg;

            handler.sendMessage(obtainMessage);
        }
        
        // Segments are appended to one path that is never reset, so every earlier segment is
        // stroked into the overlay again on each event.
        path.moveTo(lastX, lastY);

        path.lineTo(endX, endY);

            canvas.drawPath(path, paint);

        postInvalidate();

        // The end point becomes the start of the next segment, which makes consecutive events form
        // a connected stroke.
        lastX = endX;

        lastY = endY;

        return true;
    }

}
