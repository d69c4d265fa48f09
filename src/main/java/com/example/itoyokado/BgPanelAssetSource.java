/*
 * Supplies c's a() with a new stream over the bundled panel background image, opened through the
 * activity's assets on every call; an IOException goes to the caller.
 */
package com.example.itoyokado;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;

final class BgPanelAssetSource implements c {
    final BlackAndWhiteMieMieActivity activity;

    BgPanelAssetSource(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final InputStream a() throws IOException {
        return this.activity.getAssets().open("gfx/gamebaseui/game1_start_panel_bg.png");
    }
}
