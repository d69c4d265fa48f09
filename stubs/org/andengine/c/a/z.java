package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's ParallelEntityModifier (obfuscated org.andengine.c.a.z): runs its modifiers together until the longest ends. */
public class z implements p {
	private final p[] items;

	/**
	 * An empty list is accepted here and counts as finished at once; AndEngine throws
	 * IllegalArgumentException.
	 */
	public z(p... items) {
		this.items = items;
	}

	@Override
	public float onUpdate(float seconds, a_2 entity) {
		float used = 0;
		for (p item : items) {
			if (!item.isFinished()) {
				used = Math.max(used, item.onUpdate(seconds, entity));
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		for (p item : items) {
			if (!item.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public p a() {
		p[] copy = new p[items.length];
		for (int n = 0; n < items.length; n++) {
			copy[n] = items[n].a();
		}
		return new z(copy);
	}
}
