/*
 * View click handler that calls startScroll only when failureWindow exists and a 30002 tick has
 * set scored; otherwise the click does nothing.
 */
package com.example.itoyokado;

import android.view.View;

final class StartClickListener implements View.OnClickListener {

    private final NewYearActivity activity;

    StartClickListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(View view) {
        if (activity.failureWindow != null) {
            if (activity.scored == true) {

                activity.startScroll();
            }

        }
    }
}
