package org.andengine.c.f;

import org.andengine.c.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

/**
 * Stand-in for AndEngine's Sprite (obfuscated org.andengine.c.f.i), no drawing: an entity the size of
 * its texture region, and a touch area over its (scaled) bounds.
 */
public class i extends a_2 implements org.andengine.c.d.d {
	protected final b region;
	private final g vbom;

	public i(float x, float y, b region, g vbom) {
		super(x, y, region.g(), region.h());
		this.region = region;
		this.vbom = vbom;
	}

	public b getTextureRegion() {
		return region;
	}

	/** getVertexBufferObjectManager */
	public g j_() {
		return vbom;
	}

	/** onAreaTouched: a plain sprite takes no touch. */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}
}
