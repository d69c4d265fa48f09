/*
 * Dialog button listener that calls the activity's shareResult when clicked, whichever dialog or
 * button index is reported.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class ValentineDayActionListener implements android.content.DialogInterface.OnClickListener {

    final ValentineDayActivity activity;

    ValentineDayActionListener(ValentineDayActivity valentinedayactivity) {
        activity = valentinedayactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.shareResult();
    }
}
