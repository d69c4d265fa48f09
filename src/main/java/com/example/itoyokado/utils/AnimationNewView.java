/*
 * Plays a six-frame strip in an ImageView. setup cuts the strip and starts a worker thread, and
 * start rewinds to frame 0 and shows the view. Every frameDelay ms while playing, the worker posts
 * the current index to frameHandler, which swaps the image on its own thread. After the last frame
 * the worker stops playing and posts what 4, so the handler hides the view. start and the worker's
 * loop body share currentFrame and playing under the view's lock.
 */
package com.example.itoyokado.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalreza.frameworks.crashdownload.BitmapUtils;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnimationNewView extends LinearLayout implements Runnable {

	ImageView imageView;

	private int startFrame = 0;
	private int frameCount = 10;
	Bitmap[] frames = null;
	private int frameWidth = 59;
	private int frameHeight = 66;
	private int currentFrame = 0;
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	private Boolean playing = false;
	private Thread animationThread;
	private int frameDelay = 100;
	private BitmapFactory.Options decodeOptions;
	private Context context;

	@SuppressWarnings("unused")
	private AnimationNewView(Context context) {
		super(context);
	}

	public AnimationNewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		this.imageView = new ImageView(context, null);
		this.addView(imageView, layoutParams);
	}

	private static Bitmap loadBitmap(Context context, int resourceID) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap bitmap = BitmapUtils.decodeRawResource(context, resourceID, options);
		return bitmap;
	}

	private static Bitmap cropFrame(Bitmap bitmap, int frame, int frameWidth,
			int frameHeight) {
		return Bitmap
				.createBitmap(bitmap, frame, 0, frameWidth, frameHeight);
	}

	/**
	 * Synchronized on the view, like the worker's loop body, so a restart cannot interleave with a
	 * step.
	 */
	public final synchronized void start() {
		currentFrame = 0;
		playing = true;
		this.imageView.setVisibility(VISIBLE);
	}

	public final void setup(int resId,Handler handler) {
		frameCount = 6;
		this.callbackHandler = handler;
		this.frameDelay = 100;
		decodeOptions = new BitmapFactory.Options();
		Bitmap bitmap = loadBitmap(context, resId);
		// Integer division: a 360 px strip gives 60 px frames, and any leftover columns on the
		// right are dropped.
		frameWidth = bitmap.getWidth() / frameCount;
		frameHeight = bitmap.getHeight();
		frames = new Bitmap[frameCount];
		for (int x = 0, frame = 0; frame < frameCount; frame++) {
			// x steps through 0, 60, 120 and so on, so frame k starts at k × frameWidth.
			frames[frame] = cropFrame(bitmap, x, frameWidth, frameHeight);
			x += frameWidth;
		}
		// Each call replaces the previous thread. Nothing plays until restart sets playing to true.
		startAnimationThread();
	}

	private void startAnimationThread() {
		if (animationThread != null) {
			animationThread.interrupt();
		}
		animationThread = new Thread(this);
		animationThread.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The worker is restarted on reattach only if setup has already cut frames, because the
		// handler indexes into frames.
		if (frames != null) {
			startAnimationThread();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (animationThread != null) {
			// Nulling the field lets onAttachedToWindow start a fresh thread.
			animationThread.interrupt();
			animationThread = null;
		}
		super.onDetachedFromWindow();
	}

	private Handler callbackHandler;

	@Override
	public void run() {
		while (!Thread.currentThread().isInterrupted()) {
			try {
				synchronized (this) {
				if (playing && imageView != null) {
					Message msg = new Message();
					msg.what = 3;
					// arg1 carries a snapshot of the index, because the worker changes
					// currentFrame right after sending.
					msg.arg1 = currentFrame;
					frameHandler.sendMessage(msg);
					currentFrame++;
					// With 6 frames, indexes 0 to 5 are posted; then what 4 goes out with arg1 6
					// and playing stops.
					if (currentFrame >= frameCount) {
						playing = false;
						Message msgf = new Message();
						msgf.what = 4;
						msgf.arg1 = currentFrame;
						frameHandler.sendMessage(msgf);
						
					}

				}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(frameDelay);
			} catch (InterruptedException e) {
				// Catching the interrupt clears the flag, so the while test would miss it;
				// returning is what ends the thread.
				return;
			}
		}

	}

	/**
	 * Created during construction, so it binds to the Looper of the thread that builds the view.
	 */
	private Handler frameHandler = new AnimationNewViewHandler(this);
}
