/*
 * Implementation of u in which a and b both return at once; the activity reference is kept but
 * never read.
 */
package com.example.itoyokado;

import org.andengine.c.a.u;

final class EmptyLoopListener implements u {
    final BlackAndWhiteMieMieActivity activity;

    EmptyLoopListener(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
