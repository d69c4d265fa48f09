/*
 * Key listener for the sign-in error dialog that never acts on a key.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class WinterVacationNoopKeyListener implements DialogInterface.OnKeyListener {
    final WinterVacationHandler handler;

    WinterVacationNoopKeyListener(WinterVacationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int repeatCount = event.getRepeatCount();
        }
        // Returning false leaves every key, Back included, to the dialog's own default handling.
        return false;
    }
}
