package org.andengine.c.d.a;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's AutoParallaxBackground (obfuscated org.andengine.c.d.a.a_2), no drawing:
 * its parallax value grows by the change per second; each layer's offset is value times its factor,
 * wrapped to the layer sprite's width.
 */
public class a_2 implements d {
	final ArrayList<f> layers = new ArrayList<f>();
	protected float changePerSecond;
	protected float value;

	public a_2() {
	}

	/** attachParallaxEntity */
	public void a(f layer) {
		layers.add(layer);
	}

	/** setParallaxChangePerSecond */
	public void b(float change) {
		changePerSecond = change;
	}

	@Override
	public void onUpdate(float seconds) {
		value += changePerSecond * seconds;
	}
}
