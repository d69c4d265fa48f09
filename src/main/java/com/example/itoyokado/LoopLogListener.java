/*
 * Implements q by logging only. a(Object) logs the start and a(i, Object) logs the finish, both at
 * debug level under the activity's hintKey tag.
 */
package com.example.itoyokado;

import android.util.Log;

import org.andengine.c.a.q;
import org.andengine.d.m.i;

final class LoopLogListener implements q {
    final BlackAndWhiteMieMieActivity activity;

    LoopLogListener(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    /**
     * These private helpers log the same text as the overrides below, but the overrides do not
     * call them.
     */
    private void onLoopStarted() {
        Log.d(this.activity.hintKey, "LoopEntityModifier started!");
    }

    private void onLoopFinished() {
        Log.d(this.activity.hintKey, "LoopEntityModifier finished!");
    }

    @Override
    public final void a(Object item) {
        Log.d(this.activity.hintKey, "LoopEntityModifier started!");
    }

    @Override
    public final void a(i modifier, Object item) {
        Log.d(this.activity.hintKey, "LoopEntityModifier finished!");
    }
}
