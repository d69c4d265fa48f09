/*
 * Key listener for the sign-in page error dialog: a first Back press releases the activity's app
 * object and finishes it via ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class WinterVacationErrorKeyListener implements DialogInterface.OnKeyListener {
    final WinterVacationHandler handler;

    WinterVacationErrorKeyListener(WinterVacationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the initial press, so holding Back does not repeat
        // the release and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handler.activity.app.release();
            ActivityStackManager.finishActivity(handler.activity.activity);
        }
        return false;
    }
}
