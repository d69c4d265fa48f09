/*
 * Plays a strip of frames on a transparent SurfaceView that draws above other views, using a
 * background thread. The thread is created on the first surfaceChanged and never exits. On each
 * pass it sleeps frameDelay ms, and while running is true it first draws frames[currentFrame],
 * clipped to the part of the strip covered so far. reset, startAt and configure change
 * currentFrame and running, and the thread reads them on its next pass. configure also sets the
 * scale that loadScaledBitmap applies.
 */
package com.example.itoyokado.newyear;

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

import com.jalreza.frameworks.crashdownload.BitmapUtils;

public class NewYearTitle1 extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {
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

	private int frameCount = 10;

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

	private NewYearTitle1(Context context) {
		super(context);
	}

	public NewYearTitle1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		holder = getHolder();
		holder.addCallback(this);
		paint = new Paint();
		paint.setColor(Color.YELLOW);
		// Top Z order plus a translucent format lets cleared pixels show the views underneath.
		this.setZOrderOnTop(true);
		this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}

	private Bitmap loadScaledBitmap(Context context, int resourceID) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel and has no alpha channel.
		options.inPreferredConfig = Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap src = BitmapUtils.decodeRawResource(context, resourceID, options);
		Matrix matrix = new Matrix();
		// Uses the scale field, which starts at 0, so configure must set it first; scale 0.5 turns
		// a 590×66 strip into 295×33.
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	private static Bitmap cropBitmap(Bitmap bitmap, int startX, int startY,
			int frameWidth, int frameHeight) {
		return Bitmap.createBitmap(bitmap, startX, startY, frameWidth,
				frameHeight);
	}

	/**
	 * 复位
	 */
	private void reset() {
		currentFrame = 0;
		running = true;
	}

	/**
	 * 开始某一帧
	 * 
	 * @param frameIndex
	 */
	private void startAt(int frameIndex) {
		currentFrame = frameIndex;
		// A thread is started only when none exists; otherwise the running thread picks up the new
		// frame on its next pass.
		if (animationThread == null) {
			destRect = new Rect(0, 0, frameWidth, frameHeight);
			animationThread = new Thread(this);
			animationThread.start();
		}

	}

	/**
	 * 配置参数
	 * 
	 * @param frameCount
	 * @param frameDelay
	 * @param looping
	 * @param scale
	 */
	private void configure(int frameCount, int frameDelay, Boolean looping,
			float scale) {
		this.frameCount = frameCount;
		this.frameDelay = frameDelay;
		this.looping = looping;
		this.scale = scale;
		// Clearing running keeps the thread from drawing until reset turns it back on.
		this.running = false;
	}

	@Override
	public void run() {
		while (true) {
			try {
				if (running) {
					Log.e(logTag, running + "|" + currentFrame);
					// The clip widens by one frame width per step: with frameWidth 59 and
					// currentFrame 2, only columns 0 to 176 are drawn.
					int leftWidth = frameWidth * (currentFrame + 1);
					clipRect = new Rect(0, 0, leftWidth, frameHeight);
					canvas = holder.lockCanvas();
					if (canvas != null) {
						try {
						// Clears the whole surface to transparent first, because a locked canvas
						// can still hold older pixels.
						canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
						canvas.save();
						canvas.clipRect(clipRect);
						canvas.drawBitmap(frames[currentFrame], 0, 0, paint);
						canvas.restore();
						// Without looping, one frame is drawn and the thread goes idle; with
						// looping, it advances until currentFrame reaches frameCount.
						if (looping) {
							currentFrame++;
						} else {
							running = false;
						}
						if (currentFrame >= frameCount) {
							running = false;
						}
						} finally {
							// Posting in finally unlocks the surface even if drawing throws, so it
							// is never left locked for the next pass.
							holder.unlockCanvasAndPost(canvas);
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();

			}
			try {
				// Sleeps on every pass, whether or not it drew; an interrupt is only logged and
				// the loop goes on.
				Thread.sleep(frameDelay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		surfaceWidth = width;
		surfaceHeight = height;
		destRect = new Rect(0, 0, frameWidth, frameHeight);
		if (animationThread == null) {
			animationThread = new Thread(this);
			animationThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

}
