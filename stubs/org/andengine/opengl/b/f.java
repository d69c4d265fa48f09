package org.andengine.opengl.b;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.d.g;

/**
 * Stand-in for AndEngine's FontFactory (obfuscated org.andengine.opengl.b.f): fonts from a typeface or
 * from a font file in assets/ (a missing file fails, as Typeface.createFromAsset does).
 */
public class f {
	/** The size of a font whose call passes none. */
	static final float DEFAULT_SIZE = 32;
	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String path) {
		basePath = path;
	}

	/** create; the call passes no size or colour. */
	public static e a(d fonts, org.andengine.opengl.d.f textures, g options, Typeface typeface) {
		return new e(fonts, typeface, DEFAULT_SIZE, Color.BLACK);
	}

	/** create; the call passes no texture size or options. */
	public static e a(d fonts, org.andengine.opengl.d.f textures, Typeface typeface, float size, int color) {
		return new e(fonts, typeface, size, color);
	}

	/** createFromAsset */
	public static e a(d fonts, org.andengine.opengl.d.f textures, int width, int height, g options, AssetManager assets,
			String file, float size, boolean antiAlias, int color) {
		try {
			assets.open(basePath + file).close();
		} catch (IOException ex) {
			throw new RuntimeException("Font asset not found " + basePath + file, ex);
		}
		return new e(fonts, Typeface.createFromAsset(assets, basePath + file), size, color);
	}
}
