/*
 * Plays a fixed ten-frame strip on a transparent SurfaceView that draws above other views.
 * loadFrames cuts the strip and arms playback. The worker thread, started on the first
 * surfaceChanged, draws frames[currentFrame] every frameDelay ms while running is true.
 * surfaceDestroyed interrupts and joins that thread. running, currentFrame and looping are set by
 * the caller and read by the worker on each pass.
 */
package com.example.itoyokado.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.example.itoyokado.R;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

public class AnimationView extends SurfaceView implements SurfaceHolder.Callback,
Runnable{
	private SurfaceHolder holder;

	private Paint paint;

	private String logTag = "xiao";

	private int loopCount = 0;

	private int lastFrame = 0;

	private int currentFrame = 0;

	private int initialDelay = 100;

	private int frameWidth = 59;

	private int frameHeight = 66;

	private int defaultHeight = 66;

	private int defaultWidth = 66;

	private int startOffset = 0;

	private int frameCount =10;

	private Bitmap[] frames = null;

	private BitmapFactory.Options decodeOptions;
	private Boolean running = true;
	private int frameDelay = 100;
	private float scale;
	private Context context;
	private Boolean looping = false;
	private int surfaceWidth;
	private int surfaceHeight;
	private Bitmap sourceBitmap;
	private Rect destRect;
	private Rect clipRect;
	private Canvas canvas;
	private Thread animationThread;
	private Bitmap frameBitmap;

	@SuppressWarnings("unused")
	private AnimationView(Context context) {
		super(context);
	}

	public AnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		holder = getHolder();
		holder.addCallback(this);
		paint = new Paint();
		paint.setColor(Color.YELLOW);
		this.setZOrderOnTop(true);
		// Translucent format plus top Z order lets cleared pixels show the views below.
		this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}
	
	private Bitmap loadScaledBitmap(Context context, int resourceID) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel and has no alpha.
		options.inPreferredConfig = Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap src = BitmapUtils.decodeRawResource(context, resourceID, options);
		Matrix matrix = new Matrix();
		// loadFrames sets scale to 1 before calling this, so the strip keeps its size; scale 2
		// would double both sides.
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	private static Bitmap cropFrame(Bitmap bitmap, int frame,
			int frameWidth, int frameHeight) {
		// frame is the slice's x offset, not its index; each slice is frameWidth wide and the full
		// strip height.
		return Bitmap.createBitmap(bitmap,frame, 0, frameWidth, frameHeight);
	}

	/**
	 * 复位
	 */
	private void reset() {
		currentFrame = 0;
		running = true;
		// Also makes the view visible, so loadFrames shows the surface as it arms playback.
		this.setVisibility(VISIBLE);
	}
	
	private static void noop() {
	}

	/**
	 * Loads a fixed resource as 10 frames at scale 1. running stays false while the frames are cut,
	 * and reset starts the run from the first frame. A strip 590 px wide gives 59 px frames.
	 */
	public final void loadFrames(Boolean looping) {
		int rsId = R.drawable.test_man;
		this.frameCount = 10;
		this.frameDelay = 100;
		this.looping = looping;
		this.scale = 1f;
		this.running = false;
		decodeOptions = new BitmapFactory.Options();
		Bitmap src = loadScaledBitmap(this.context, rsId);
		frameWidth = src.getWidth() / frameCount;
		frameHeight = src.getHeight();
		frames = new Bitmap[frameCount];
		for (int x = 0, frame = 0; frame < frameCount; frame++) {
			frames[frame] = cropFrame(src,x,frameWidth, frameHeight);
			x += frameWidth;
		}
		reset();
	}

	@Override
	public void run() {
		// The loop runs until the thread is interrupted. It sleeps frameDelay ms per pass even while
		// `running` is false.
		while (!Thread.currentThread().isInterrupted()) {
			try {
				if (running) {
					Log.e(logTag, running + "|" +currentFrame);
					// The clip widens by one frame width per step: with frameWidth 59 and
					// currentFrame 3, only columns 0 to 235 are drawn.
					int leftWidth=frameWidth * (currentFrame+1);
					clipRect=new Rect(0, 0, leftWidth, frameHeight);
					canvas = holder.lockCanvas();
					if (canvas != null) {
						try {
						// CLEAR makes the surface fully transparent before each frame is drawn.
						canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
						canvas.save();
	                    canvas.clipRect(clipRect);
						canvas.drawBitmap(frames[currentFrame],0, 0, paint);
						canvas.restore();
						// Non-looping draws one frame and idles; looping advances until
						// currentFrame reaches frameCount, which is after index 9 of 10.
						if (this.looping) {
							currentFrame++;
						}else{
							this.running = false;
						}
						if (currentFrame >= frameCount) {
							this.running = false;
						}
						} finally {
							// Unlocking in finally keeps the surface from staying locked when
							// drawing throws.
							holder.unlockCanvasAndPost(canvas);
						}
					}
				}
			} catch (Exception e) {
				// A failed pass is only logged; the loop sleeps and tries again.
				e.printStackTrace();

			}
			try {
				Thread.sleep(frameDelay);
			} catch (InterruptedException e) {
				// Catching the interrupt clears the flag, so returning is what ends the thread
				// when surfaceDestroyed interrupts a sleep.
				return;
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		this.surfaceWidth = width;
		this.surfaceHeight = height;
		destRect = new Rect(0, 0, frameWidth,frameHeight);
		// Later size changes keep the existing thread; only the first call, or the first after
		// surfaceDestroyed, starts one.
		if (animationThread == null) {
			animationThread = new Thread(this);
			animationThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (animationThread != null) {
			animationThread.interrupt();
			try {
				// Waiting for the worker means no lockCanvas runs after this callback returns for
				// a surface that is going away.
				animationThread.join();
			} catch (InterruptedException e) {
				// Restores the caller's interrupt flag, which catching cleared.
				Thread.currentThread().interrupt();
			}
			animationThread = null;
		}
	}
}
