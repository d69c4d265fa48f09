package org.andengine.opengl.d.d;

/** Stand-in for AndEngine's ITiledTextureRegion (obfuscated org.andengine.opengl.d.d.c): a region per tile. */
public interface c extends b {
}
