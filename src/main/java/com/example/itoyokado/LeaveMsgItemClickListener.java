/*
 * Dialog list listener that dismisses the dialog and puts the chosen item's text into the
 * activity's tvBranch view.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class LeaveMsgItemClickListener implements DialogInterface.OnClickListener {
    final MeUserLeaveMsgActivity activity;
    private final String[] items;

    LeaveMsgItemClickListener(MeUserLeaveMsgActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public final void onClick(DialogInterface dlg, int which) {
        dlg.dismiss();
        // which is the chosen position, used as an index into the same items array the dialog was
        // built from.
        this.activity.tvBranch.setText(this.items[which]);
    }
}
