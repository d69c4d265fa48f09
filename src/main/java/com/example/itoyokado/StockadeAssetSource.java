/*
 * Supplies c's a() with a new stream over the bundled stockade image, opened through the
 * activity's assets on every call; an IOException goes to the caller.
 */
package com.example.itoyokado;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.d.a.f.a.c;

final class StockadeAssetSource implements c {
    final BlackAndWhiteMieMieActivity activity;

    StockadeAssetSource(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final InputStream a() throws IOException {
        return this.activity.getAssets().open("gfx/blackandwhitemiemie/stockade.png");
    }
}
