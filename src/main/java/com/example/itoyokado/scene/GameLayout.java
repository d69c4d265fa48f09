package com.example.itoyokado.scene;

/**
 * 宝箱的贴图: leftTexture is the box face (frame 0 a prize, frame 1 nothing), rightTexture the lid.
 */
public class GameLayout {
	public org.andengine.opengl.d.d.c leftTexture;
	public org.andengine.opengl.d.d.c rightTexture;
}
