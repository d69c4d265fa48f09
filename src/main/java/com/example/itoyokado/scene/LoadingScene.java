/*
 * A loading image placed in the middle of a 960×540 area, carrying one text child that setText and
 * updateText both change through the same call. loadingAtlas, loadingRegion and loadingFont are
 * static, so they must be filled before the constructor runs, because it reads loadingFont.
 */
package com.example.itoyokado.scene;

/**
 * 加载画面: loading.png in the middle of the screen with one line of text on it.
 */
public final class LoadingScene extends org.andengine.c.f.i {
	public static org.andengine.opengl.d.a.a.a_2 loadingAtlas;
	public static org.andengine.opengl.d.d.b loadingRegion;
	public static org.andengine.opengl.b.e loadingFont;
	private org.andengine.c.g.b_2 text;

	public LoadingScene(org.andengine.opengl.d.d.b region, org.andengine.opengl.e.g vbom) {
		// Each coordinate is half of what 960 or 540 leaves after taking away region.g() or
		// region.h(). With values 400 and 200, the result is (280, 170).
		super((960 - region.g()) / 2, (540 - region.h()) / 2, region, vbom);
		// The text starts as a run of spaces, one third of region.h() down from the top, with
		// region.g() passed in its options.
		text = new org.andengine.c.g.b_2(0, region.h() / 3, loadingFont, "                    ",
				new org.andengine.c.g.c(org.andengine.c.g.a_2.LETTERS, region.g(), org.andengine.d.m_2.CENTER, 0), vbom);
		c(text);
	}

	public void setText(String str) {
		text.a(str);
	}

	public void updateText(String str) {
		text.a(str);
	}
}
