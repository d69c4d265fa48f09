/*
 * A node of type i placed at (0, 0) with the caller's region and buffer manager; the constructor
 * never sets its four static region and texture fields.
 */
package com.example.itoyokado.dighole;

import org.andengine.c.f.i;
import org.andengine.opengl.d.a.a.a_2;
import org.andengine.opengl.e.g;

public final class DigBackground extends i
{

	public static org.andengine.opengl.d.d.b backgroundRegion;
	public static a_2 backgroundTexture;
	public static org.andengine.opengl.d.d.b overlayRegion;
	public static a_2 overlayTexture;
	
	public DigBackground(org.andengine.opengl.d.d.b paramITextureRegion, g bufferManager)
	{
		super(0.0F, 0.0F, paramITextureRegion, bufferManager);
	}

}
