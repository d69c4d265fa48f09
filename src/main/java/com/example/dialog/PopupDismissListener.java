/*
 * Popup dismiss listener whose onDismiss body is empty; it keeps its NavMenuManager owner unused.
 */
package com.example.dialog;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final NavMenuManager owner;

    PopupDismissListener(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
    }
}
