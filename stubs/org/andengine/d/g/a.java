package org.andengine.d.g;

import android.util.Log;

/** Stand-in for AndEngine's Debug (obfuscated org.andengine.d.g.a). */
public class a {
	/** e: logs the error. */
	public static void b(Throwable error) {
		Log.e("AndEngine", "", error);
	}
}
