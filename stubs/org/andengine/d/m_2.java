package org.andengine.d;

/** Stand-in for AndEngine's HorizontalAlign (obfuscated org.andengine.d.m_2). */
public enum m_2 {
	LEFT, CENTER, RIGHT
}
