package org.andengine.b.b.b;

import org.andengine.b.b.d_2;
import org.andengine.c.a_2;

/**
 * Stand-in for AndEngine's PhysicsHandler (obfuscated org.andengine.b.b.b.a): moves its entity by
 * its velocity times the elapsed seconds on each update.
 */
public class a implements d_2 {
	private final a_2 entity;
	private float velocityX;
	private float velocityY;

	public a(a_2 entity) {
		this.entity = entity;
	}

	/** setVelocity */
	public void a(float vx, float vy) {
		velocityX = vx;
		velocityY = vy;
	}

	/** setVelocityX */
	public void b(float vx) {
		velocityX = vx;
	}

	@Override
	public void a(float seconds) {
		entity.c(entity.s() + velocityX * seconds);
		entity.d(entity.t() + velocityY * seconds);
	}

	@Override
	public void a() {
		velocityX = 0;
		velocityY = 0;
	}
}
