package org.andengine.c.a;

import org.andengine.c.a_2;

/** Stand-in for AndEngine's SequenceEntityModifier (obfuscated org.andengine.c.a.al): runs its modifiers one after another. */
public class al implements p {
	private final p[] items;
	private int index;

	/**
	 * An empty list is accepted here and counts as finished at once; AndEngine throws
	 * IllegalArgumentException.
	 */
	public al(p... items) {
		this.items = items;
	}

	@Override
	public float onUpdate(float seconds, a_2 entity) {
		float left = seconds;
		while (index < items.length) {
			left -= items[index].onUpdate(left, entity);
			if (!items[index].isFinished()) {
				break;
			}
			index++;
		}
		return seconds - left;
	}

	@Override
	public boolean isFinished() {
		return index >= items.length;
	}

	@Override
	public al a() {
		p[] copy = new p[items.length];
		for (int n = 0; n < items.length; n++) {
			copy[n] = items[n].a();
		}
		return new al(copy);
	}
}
