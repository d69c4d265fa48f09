/*
 * Supplies the start panel share button image from the activity's assets; each call to a() opens a
 * new stream, which the caller must close.
 */
package com.example.itoyokado;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;

final class PanelShareButtonImageOpener implements c {
	 final DigHoleActivity activity;
	 
	 PanelShareButtonImageOpener(final DigHoleActivity activity) {
	      super();
	      this.activity = activity;
	   }
	   

	   @Override
	   public InputStream a() throws IOException {
	      return activity.getAssets().open("gfx/gamebaseui/game1_start_panel_share_btn.png");
	   }

}
