package com.example.itoyokado.scene;

/**
 * 结果的贴图: texture frame 0 is the prize face, frame 1 the no-prize face.
 */
public class ResultLayout {
	public org.andengine.opengl.d.d.c texture;
}
