/*
 * Implementation of d_2 in which a() and a(float seconds) both return at once, so registering it
 * adds no work per call.
 */
package com.example.itoyokado;

import org.andengine.b.b.d_2;

final class EmptyUpdateListener implements d_2 {
    final BlackAndWhiteMieMieActivity activity;

    EmptyUpdateListener(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(float seconds) {
    }
}
