package org.andengine.c.h;

import android.util.Log;

import org.andengine.b.b.d_2;

/** Stand-in for AndEngine's FPSLogger (obfuscated org.andengine.c.h.c): logs the frames per second every 5 seconds. */
public class c implements d_2 {
	private float seconds;
	private int frames;

	@Override
	public void a(float elapsed) {
		seconds += elapsed;
		frames++;
		if (seconds >= 5) {
			Log.d("AndEngine", "FPS: " + frames / seconds);
			seconds = 0;
			frames = 0;
		}
	}

	@Override
	public void a() {
		seconds = 0;
		frames = 0;
	}
}
