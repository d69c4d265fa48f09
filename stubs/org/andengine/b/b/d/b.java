package org.andengine.b.b.d;

import org.andengine.b.b.d_2;

/**
 * Stand-in for AndEngine's TimerHandler (obfuscated org.andengine.b.b.d.b): calls its callback each
 * time the interval has passed, once or (autoReset) again and again.
 */
public class b implements d_2 {
	private final float interval;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean passed;

	public b(float seconds, boolean autoReset, a callback) {
		this.interval = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void a(float seconds) {
		if (autoReset) {
			elapsed += seconds;
			while (elapsed >= interval) {
				elapsed -= interval;
				callback.a();
				if (interval <= 0) {
					break;
				}
			}
		} else if (!passed) {
			elapsed += seconds;
			if (elapsed >= interval) {
				passed = true;
				callback.a();
			}
		}
	}

	@Override
	public void a() {
		passed = false;
		elapsed = 0;
	}
}
