package org.andengine.opengl.d.a.b.a;

/**
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (obfuscated org.andengine.opengl.d.a.b.a.a).
 * The call passes no spacing; images are laid in rows, left to right, and what doesn't fit fails.
 */
public class a {
	public a() {
	}

	/** Places images of the given sizes in an atlas of the given size; returns their x, y. */
	public int[][] pack(int atlasWidth, int atlasHeight, int[][] sizes) throws f {
		int[][] at = new int[sizes.length][];
		int x = 0, y = 0, rowHeight = 0;
		for (int n = 0; n < sizes.length; n++) {
			int w = sizes[n][0], h = sizes[n][1];
			if (x + w > atlasWidth) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			if (x + w > atlasWidth || y + h > atlasHeight) {
				throw new f("Could not build: image " + w + "x" + h + " does not fit in " + atlasWidth + "x" + atlasHeight);
			}
			at[n] = new int[] { x, y };
			x += w;
			rowHeight = Math.max(rowHeight, h);
		}
		return at;
	}
}
