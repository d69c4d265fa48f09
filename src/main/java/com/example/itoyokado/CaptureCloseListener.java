/*
 * Click listener that closes the capture activity it was built with by calling finish on it.
 */
package com.example.itoyokado;

import android.view.View;

final class CaptureCloseListener implements View.OnClickListener {
    final MipcaActivityCapture activity;

    CaptureCloseListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
