package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

/** Stand-in for AndEngine's SoundFactory (obfuscated org.andengine.a.c.b): opens the file in assets/ (a missing one throws). */
public class b {
	private static String basePath = "";

	/** setAssetBasePath */
	public static void a(String path) {
		basePath = path;
	}

	/** createFromAsset */
	public static a_2 a(c manager, Context context, String file) throws IOException {
		context.getAssets().open(basePath + file).close();
		a_2 item = new a_2(basePath + file);
		manager.items.add(item);
		return item;
	}
}
