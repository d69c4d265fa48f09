/*
 * Supplies the level image from the activity's assets; each call to a() opens a new stream, which
 * the caller must close.
 */
package com.example.itoyokado;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;

final class LevelImageOpener implements c {
	 final DigHoleActivity activity;
	 
	 LevelImageOpener(final DigHoleActivity activity) {
	      super();
	      this.activity = activity;
	   }

	   @Override
	   public InputStream a() throws IOException {
		      return activity.getAssets().open("gfx/dighole/level.png");
		   }

}
