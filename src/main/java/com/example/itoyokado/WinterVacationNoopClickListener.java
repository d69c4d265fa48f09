/*
 * Click listener for the sign-in error dialog that does nothing itself, so OK leaves only the
 * dialog's default dismissal.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class WinterVacationNoopClickListener implements DialogInterface.OnClickListener {
    final WinterVacationHandler handler;

    WinterVacationNoopClickListener(WinterVacationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
