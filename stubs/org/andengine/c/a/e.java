package org.andengine.c.a;

import org.andengine.c.a_2;

/**
 * Stand-in base of AndEngine's timed entity modifiers: moves one value of the entity from a start
 * value to an end value over a duration, linearly.
 */
public abstract class e implements p {
	final float duration;
	final float from;
	final float to;
	private float elapsed;
	private boolean finished;

	e(float duration, float from, float to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	abstract void apply(a_2 entity, float value);

	@Override
	public float onUpdate(float seconds, a_2 entity) {
		if (finished) {
			return 0;
		}
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		float share = duration <= 0 ? 1 : elapsed / duration;
		apply(entity, from + (to - from) * share);
		if (elapsed >= duration) {
			finished = true;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}
}
