package org.andengine.opengl.d.a.a;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.d.d.d;
import org.andengine.opengl.d.d.g;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (obfuscated
 * org.andengine.opengl.d.a.a.b): regions from images in assets/. A missing or unreadable image, or
 * one that doesn't fit its atlas, fails.
 */
public class b {
	private static int[] sizeOf(Context context, String path) {
		try {
			return org.andengine.opengl.d.b.b.sizeOf(context.getAssets().open(path));
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + path, e);
		}
	}

	/** createFromAsset: the image at x, y of the atlas. */
	public static d a(a_2 atlas, Context context, String path, int x, int y) {
		int[] size = sizeOf(context, path);
		if (x < 0 || y < 0 || x + size[0] > atlas.width || y + size[1] > atlas.height) {
			throw new IllegalArgumentException("Supplied pTextureSource must not exceed bounds of Texture: " + path);
		}
		return new d(atlas, x, y, size[0], size[1]);
	}

	/** createTiledFromAsset: the image cut in the given columns (the call passes no rows: one row). */
	public static g a(c atlas, Context context, String path, int columns) {
		int[] size = sizeOf(context, path);
		atlas.sources.add(size);
		d[] tiles = new d[columns];
		int w = size[0] / columns;
		for (int n = 0; n < columns; n++) {
			tiles[n] = new d(atlas, n * w, 0, w, size[1]);
		}
		return new g(atlas, tiles);
	}
}
