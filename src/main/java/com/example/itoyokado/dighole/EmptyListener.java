/*
 * Supplies a CharacterSprite's modifier with a u listener whose a and b callbacks both do nothing.
 */
package com.example.itoyokado.dighole;

import org.andengine.c.a.u;

final class EmptyListener implements u {
	final CharacterSprite host;

	EmptyListener(CharacterSprite p1) {
		this.host = p1;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
	}
}
