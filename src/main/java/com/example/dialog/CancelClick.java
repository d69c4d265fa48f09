/*
 * Handles a dialog button click with an empty body, so clicking it has no effect here; the owner
 * reference is kept but never read.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class CancelClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    CancelClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
