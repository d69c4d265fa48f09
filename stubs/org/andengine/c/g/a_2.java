package org.andengine.c.g;

/** Stand-in for AndEngine's AutoWrap (obfuscated org.andengine.c.g.a_2). */
public enum a_2 {
	NONE, WORDS, LETTERS, CJK
}
