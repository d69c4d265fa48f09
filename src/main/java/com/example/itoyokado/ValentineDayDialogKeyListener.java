/*
 * Dialog key listener that finishes ValentineDayActivity when Back is first pressed; repeat events
 * from holding the key are ignored.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ValentineDayDialogKeyListener implements DialogInterface.OnKeyListener {
    final ValentineDayActivity activity;

    ValentineDayDialogKeyListener(ValentineDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            activity.finish();
        }
        // Returning false does not consume the key, so the dialog's default Back handling follows.
        return false;
    }
}
