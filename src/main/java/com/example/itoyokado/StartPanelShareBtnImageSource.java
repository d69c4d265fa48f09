/*
 * Opens gfx/gamebaseui/game1_start_panel_share_btn.png from the app assets as a new stream on each
 * a() call; closing it is up to the caller.
 */
package com.example.itoyokado;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;

final class StartPanelShareBtnImageSource implements c
{

	final RunMieMieActivity activity;

	StartPanelShareBtnImageSource(RunMieMieActivity activity) {
		this.activity = activity;
	}
	@Override
	public final InputStream a() throws IOException
	{
		return this.activity.getAssets().open(
				"gfx/gamebaseui/game1_start_panel_share_btn.png");
	}
}
