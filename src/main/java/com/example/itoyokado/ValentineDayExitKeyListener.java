/*
 * Dialog key listener that finishes the activity on the first press of the back key (key code 4,
 * repeat count 0).
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ValentineDayExitKeyListener implements android.content.DialogInterface.OnKeyListener {

    final ValentineDayActivity activity;

    ValentineDayExitKeyListener(ValentineDayActivity valentinedayactivity) {
        activity = valentinedayactivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        if (i == 4 && keyevent.getRepeatCount() == 0) {
            activity.finish();
        }
        // Returns false even after finishing, so the dialog still gets its default handling of the
        // key.
        return false;
    }
}
