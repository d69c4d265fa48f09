package org.andengine.opengl.d.d;

import org.andengine.opengl.d.b_2;

/** Stand-in for AndEngine's TiledTextureRegion (obfuscated org.andengine.opengl.d.d.g): its tiles are the given regions. */
public class g implements c {
	final b_2 texture;
	final b[] tiles;

	public g(b_2 texture, d... tiles) {
		this.texture = texture;
		this.tiles = tiles;
	}

	@Override
	public float g() {
		return tiles[0].g();
	}

	@Override
	public float h() {
		return tiles[0].h();
	}

	@Override
	public b_2 getTexture() {
		return texture;
	}
}
