/*
 * Dialog click callback tied to an AboutActivity; onClick ignores the dialog and the button index
 * and does nothing for any button.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class AboutDialogClickListener implements DialogInterface.OnClickListener {
    final AboutActivity activity;

    AboutDialogClickListener(AboutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
