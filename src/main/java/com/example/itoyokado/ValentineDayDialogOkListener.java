/*
 * Dialog button listener that enables the activity's ranking button sprite on click, whichever
 * button index is reported.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class ValentineDayDialogOkListener implements android.content.DialogInterface.OnClickListener {

    final ValentineDayActivity activity;

    ValentineDayDialogOkListener(ValentineDayActivity valentinedayactivity) {
        activity = valentinedayactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.rankingButtonSprite.enable();
    }
}
