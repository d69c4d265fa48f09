/*
 * Dialog button listener that closes the activity by calling finish on any click.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class ValentineDayFinishListener implements android.content.DialogInterface.OnClickListener {

    final ValentineDayActivity activity;

    ValentineDayFinishListener(ValentineDayActivity valentinedayactivity) {
        activity = valentinedayactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
