package org.andengine.c.a;

import org.andengine.c.a_2;

/**
 * Stand-in for AndEngine's LoopEntityModifier (obfuscated org.andengine.c.a.t). The calls pass no
 * loop count, so the inner modifier runs once; the listener hears the start and the end, the loop
 * listener the loop's start and end.
 */
public class t implements p {
	private final q listener;
	private final u loopListener;
	private final p inner;
	private boolean started;
	private boolean finished;

	public t(q listener, u loopListener, p inner) {
		this.listener = listener;
		this.loopListener = loopListener;
		this.inner = inner;
	}

	@Override
	public float onUpdate(float seconds, a_2 entity) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.a(entity);
			}
			if (loopListener != null) {
				loopListener.a();
			}
		}
		float used = inner.onUpdate(seconds, entity);
		if (inner.isFinished()) {
			finished = true;
			if (loopListener != null) {
				loopListener.b();
			}
			if (listener != null) {
				listener.a(this, entity);
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public t a() {
		return new t(listener, loopListener, inner.a());
	}
}
