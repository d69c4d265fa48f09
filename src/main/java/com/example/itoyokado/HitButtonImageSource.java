/*
 * Opens gfx/runmiemie/hit_btn.png from the app assets as a new stream on each a() call, leaving
 * closing to the caller; an IOException propagates if it cannot be opened.
 */
package com.example.itoyokado;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;

final class HitButtonImageSource implements c
{
	final RunMieMieActivity activity;

	HitButtonImageSource(RunMieMieActivity activity) {
		this.activity = activity;
	}
	@Override
	public final InputStream a() throws IOException
	{
		return this.activity.getAssets().open("gfx/runmiemie/hit_btn.png");
	}
}
