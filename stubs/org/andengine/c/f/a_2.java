package org.andengine.c.f;

import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

/**
 * Stand-in for AndEngine's AnimatedSprite (obfuscated org.andengine.c.f.a_2), no drawing: shows one
 * tile of its tiled region; an animation steps through the given tiles by the given milliseconds as
 * the updates' seconds pass. Without a listener it loops; with one it runs once, telling the listener
 * its start, each frame change and its end.
 */
public class a_2 extends i {
	private int tile;
	private long[] durations;
	private int[] frames;
	private b_2 listener;
	private boolean running;
	private boolean loop;
	private int frame;
	private long frameTime;
	private boolean started;

	public a_2(float x, float y, c region, g vbom) {
		super(x, y, region, vbom);
	}

	/** setCurrentTileIndex */
	public void h(int tile) {
		this.tile = tile;
	}

	/** stopAnimation */
	public void an() {
		running = false;
	}

	/** animate, looping */
	public void a(long[] durations, int[] frames) {
		start(durations, frames, null, true);
	}

	/** animate once, with a listener */
	public void a(long[] durations, int[] frames, b_2 listener) {
		start(durations, frames, listener, false);
	}

	private void start(long[] durations, int[] frames, b_2 listener, boolean loop) {
		this.durations = durations;
		this.frames = frames;
		this.listener = listener;
		this.loop = loop;
		frame = 0;
		frameTime = 0;
		started = false;
		running = true;
		tile = frames[0];
	}

	@Override
	protected void b(float seconds) {
		if (running) {
			step(Math.round(seconds * 1000));
		}
		super.b(seconds);
	}

	private void step(long millis) {
		b_2 l = listener;
		if (!started) {
			started = true;
			if (l != null) {
				l.a();
			}
		}
		frameTime += millis;
		while (running && l == listener && frameTime >= durations[frame]) {
			frameTime -= durations[frame];
			if (frame + 1 < frames.length) {
				frame++;
				tile = frames[frame];
				if (l != null) {
					l.a(frame);
				}
			} else if (loop) {
				frame = 0;
				tile = frames[0];
			} else {
				running = false;
				if (l != null) {
					l.c();
					l.b();
				}
			}
		}
	}
}
