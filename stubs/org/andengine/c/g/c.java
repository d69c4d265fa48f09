package org.andengine.c.g;

import org.andengine.d.m_2;

/** Stand-in for AndEngine's TextOptions (obfuscated org.andengine.c.g.c): wrapping, width, alignment, leading. */
public class c {
	final a_2 wrap;
	final float width;
	final m_2 align;
	final float leading;

	public c(a_2 wrap, float width) {
		this(wrap, width, m_2.LEFT, 0);
	}

	public c(a_2 wrap, float width, m_2 align, float leading) {
		this.wrap = wrap;
		this.width = width;
		this.align = align;
		this.leading = leading;
	}
}
