/*
 * Positive button listener for the sign-in page error dialog: any button releases the activity's
 * app object, then finishes the activity via ActivityStackManager, closing the screen.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class WinterVacationOkClickListener implements DialogInterface.OnClickListener {
    final WinterVacationHandler handler;

    WinterVacationOkClickListener(WinterVacationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.activity.app.release();
        ActivityStackManager.finishActivity(handler.activity.activity);
    }
}
