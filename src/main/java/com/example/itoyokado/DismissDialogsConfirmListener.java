/*
 * Dialog click handler that closes the failure window and the success window, then releases
 * activity.app and finishes activity.activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class DismissDialogsConfirmListener implements DialogInterface.OnClickListener {

    private final NewYearActivity activity;

    DismissDialogsConfirmListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Either window may be null, so each one gets its own check and the other is still
        // dismissed.
        if (activity.failureWindow != null)
            activity.failureWindow.dismiss();
        if (activity.successWindow != null)
            activity.successWindow.dismiss();
        activity.app.release();
        ActivityStackManager.finishActivity(activity.activity);
    }
}
