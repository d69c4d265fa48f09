package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.b.a_2;

/**
 * Stand-in for AndEngine's SimpleBaseGameActivity (no drawing). On create it asks for the engine
 * options (a()), makes the engine, loads the resources (b()), makes the scene (c()) and hands it to
 * the engine, then calls d(). While resumed, an update loop on the main looper updates the engine
 * with the seconds elapsed. Its view takes touches and hands them to the scene in camera coordinates.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	/** Milliseconds between updates. */
	static final long FRAME_MILLIS = 20;
	protected a_2 b_3;
	/** The engine, as the game's handlers read it. */
	public a_2 engine;
	private final Handler loop = new Handler(Looper.getMainLooper());
	private long lastUpdate;
	private boolean running;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			b_3.onUpdate((now - lastUpdate) / 1000f);
			lastUpdate = now;
			loop.postDelayed(this, FRAME_MILLIS);
		}
	};

	/** onCreateEngineOptions */
	public abstract org.andengine.b.c.b a();

	/** onCreateResources */
	public abstract void b();

	/** onCreateScene */
	public abstract org.andengine.c.d.f c();

	/** onPopulateScene: runs once the scene is made and handed to the engine. */
	protected void d() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		org.andengine.b.c.b options = a();
		b_3 = engine = new a_2(options);
		setContentView(new RenderView(this, options.getCamera()));
		b();
		b_3.setScene(c());
		d();
	}

	@Override
	protected void onResume() {
		super.onResume();
		running = true;
		lastUpdate = SystemClock.uptimeMillis();
		loop.postDelayed(tick, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		running = false;
		loop.removeCallbacks(tick);
		super.onPause();
	}

	/** runOnUpdateThread */
	public void a(Runnable runnable, boolean onlyWhenPaused) {
		b_3.runOnUpdateThread(runnable);
	}

	/** getVertexBufferObjectManager */
	public org.andengine.opengl.e.g g() {
		return b_3.getVertexBufferObjectManager();
	}

	/** getTextureManager */
	public org.andengine.opengl.d.f k() {
		return b_3.j();
	}

	/** getFontManager */
	public org.andengine.opengl.b.d l() {
		return b_3.k();
	}

	/** The render surface: letterboxed to the camera's ratio; a touch goes to the scene in camera coordinates. */
	static final class RenderView extends View {
		private final org.andengine.b.a.b camera;

		RenderView(Context context, org.andengine.b.a.b camera) {
			super(context);
			this.camera = camera;
		}

		@Override
		protected void onMeasure(int widthSpec, int heightSpec) {
			int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
			float ratio = camera.getWidth() / camera.getHeight();
			if (w / ratio > h) {
				w = Math.round(h * ratio);
			} else {
				h = Math.round(w / ratio);
			}
			setMeasuredDimension(w, h);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float sx = getWidth() > 0 ? camera.getWidth() / getWidth() : 1;
			float sy = getHeight() > 0 ? camera.getHeight() / getHeight() : 1;
			return ((SimpleBaseGameActivity) getContext()).b_3.onTouch(event.getX() * sx, event.getY() * sy,
					event.getActionMasked());
		}
	}
}
