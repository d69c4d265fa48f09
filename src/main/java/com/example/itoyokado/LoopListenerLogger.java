/*
 * Implements u by logging only. a logs a start line and b a finish line at debug level under the
 * activity's hintKey tag, and no state changes.
 */
package com.example.itoyokado;

import android.util.Log;

import org.andengine.c.a.u;

final class LoopListenerLogger implements u {
    final BlackAndWhiteMieMieActivity activity;

    LoopListenerLogger(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d(this.activity.hintKey, "ILoopEntityModifierListener started!");
    }

    @Override
    public final void b() {
        Log.d(this.activity.hintKey, "ILoopEntityModifierListener finished!");
    }
}
