/*
 * Serves as a dialog button listener that performs no action when clicked, holding its
 * NavMenuManager owner without reading it.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class DismissClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    DismissClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
