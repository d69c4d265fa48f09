/*
 * Dialog button listener that finishes ValentineDayActivity whatever button was pressed, since
 * which is never read.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class ValentineDayFinishClickListener implements DialogInterface.OnClickListener {
    final ValentineDayActivity activity;

    ValentineDayFinishClickListener(ValentineDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
