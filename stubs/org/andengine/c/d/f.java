package org.andengine.c.d;

import java.util.ArrayList;

import org.andengine.c.a_2;

/**
 * Stand-in for AndEngine's Scene (obfuscated org.andengine.c.d.f), no drawing: the root entity, with
 * its background, its touch areas and its scene touch listener. A touch goes to the registered areas
 * that hold its point, the last registered first, until one takes it; else to the listener.
 */
public class f extends a_2 {
	final ArrayList<d> touchAreas = new ArrayList<d>();
	c touchListener;
	org.andengine.c.d.a.d background;

	public f() {
	}

	/** registerTouchArea */
	public void a(d area) {
		touchAreas.add(area);
	}

	/** unregisterTouchArea */
	public boolean b(d area) {
		return touchAreas.remove(area);
	}

	/** setOnSceneTouchListener */
	public void a(c listener) {
		touchListener = listener;
	}

	/** setBackground */
	public void a(org.andengine.c.d.a.d background) {
		this.background = background;
	}

	public org.andengine.c.d.a.d getBackground() {
		return background;
	}

	@Override
	protected void b(float seconds) {
		if (background != null) {
			background.onUpdate(seconds);
		}
		super.b(seconds);
	}

	/** onSceneTouchEvent */
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
		ArrayList<d> areas = new ArrayList<d>(touchAreas);
		for (int n = areas.size() - 1; n >= 0; n--) {
			d area = areas.get(n);
			if (area.contains(event.b(), event.c())) {
				float[] local = area.toLocal(event.b(), event.c());
				if (area.a(event, local[0], local[1])) {
					return true;
				}
			}
		}
		return touchListener != null && touchListener.a(event);
	}
}
