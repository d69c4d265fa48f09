package org.andengine.opengl.e;

/** Stand-in for AndEngine's VertexBufferObjectManager (obfuscated org.andengine.opengl.e.g): nothing is drawn, so it holds nothing. */
public class g {
}
