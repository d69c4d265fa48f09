/*
 * Dialog key listener that finishes ValentineDayActivity on the first Back press, ignoring
 * auto-repeat events from a held key.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ValentineDayBackKeyListener implements DialogInterface.OnKeyListener {
    final ValentineDayActivity activity;

    ValentineDayBackKeyListener(ValentineDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            activity.finish();
        }
        // false leaves the key unconsumed, so the dialog's own Back handling still runs.
        return false;
    }
}
