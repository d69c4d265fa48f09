/*
 * Dialog click handler that, for any button, releases activity.app and then passes
 * activity.activity to ActivityStackManager.finishActivity.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ExitClickListener implements DialogInterface.OnClickListener {

    private final NewYearActivity activity;

    ExitClickListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.app.release();
        ActivityStackManager.finishActivity(activity.activity);
    }
}
