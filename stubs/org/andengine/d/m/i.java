package org.andengine.d.m;

/** Stand-in for AndEngine's IModifier (obfuscated org.andengine.d.m.i): the type handed to modifier listeners. */
public interface i {
	boolean isFinished();
}
