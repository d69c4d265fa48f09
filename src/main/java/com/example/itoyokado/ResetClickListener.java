/*
 * View click handler that works only while ruleWindow exists: it dismisses that window and then
 * opens the reminder dialog. Otherwise a click does nothing.
 */
package com.example.itoyokado;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {

    private final NewYearActivity activity;

    ResetClickListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(View view) {
        if (activity.ruleWindow != null) {
            activity.ruleWindow.dismiss();
            activity
                    .showReminderDialog();
        }
    }
}
