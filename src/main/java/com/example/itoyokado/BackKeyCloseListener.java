/*
 * Key listener for a dialog. A back key event with repeat count 0 releases activity.app, then
 * finishes activity.activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class BackKeyCloseListener implements DialogInterface.OnKeyListener {

    private final NewYearActivity activity;

    BackKeyCloseListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 ignores the auto-repeat events that a held key sends.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            activity.app.release();
            ActivityStackManager.finishActivity(activity.activity);
        }
        // The event is not consumed, so the dialog's own back handling still runs after this.
        return false;
    }
}
