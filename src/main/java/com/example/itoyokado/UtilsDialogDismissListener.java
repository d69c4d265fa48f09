/*
 * Button listener with an empty onClick. Pressing the button runs no code of the activity and
 * leaves only the dialog's own behavior.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class UtilsDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final UtilsWebViewActivity activity;

    UtilsDialogDismissListener(UtilsWebViewActivity utilswebviewactivity) {
        activity = utilswebviewactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
