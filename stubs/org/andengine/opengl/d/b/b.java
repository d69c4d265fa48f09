package org.andengine.opengl.d.b;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;
import org.andengine.opengl.d.b_2;
import org.andengine.opengl.d.f;

/**
 * Stand-in for AndEngine's BitmapTexture (obfuscated org.andengine.opengl.d.b.b): a texture the size
 * of the image its opener gives; an image that can't be opened or decoded throws.
 */
public class b implements b_2 {
	private final f manager;
	private final int width;
	private final int height;

	public b(f manager, c opener) throws IOException {
		this.manager = manager;
		int[] size = sizeOf(opener.a());
		width = size[0];
		height = size[1];
	}

	/** The width and height of the image in the stream, which is closed. */
	public static int[] sizeOf(InputStream in) throws IOException {
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, o);
			if (o.outWidth <= 0 || o.outHeight <= 0) {
				throw new IOException("not an image");
			}
			return new int[] { o.outWidth, o.outHeight };
		} finally {
			in.close();
		}
	}

	@Override
	public void h() {
		manager.load(this);
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}
}
