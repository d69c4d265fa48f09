/*
 * Toggles the first of three options in a JcDxImgListView row, showing or hiding its selected
 * mark. It then sends an arg1 10 message naming that option; JcWorldCupHandler uses this code for
 * a selection change.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class JcDxImgFirstToggleListener implements View.OnClickListener {

    final JcDxImgListView view;

    JcDxImgFirstToggleListener(JcDxImgListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Clicks do nothing unless emptyList is true.
        if (!view.emptyList) {
            return;
        }

        view.item1Selected = !view.item1Selected;
        if (view.item1Selected) {
            view.selectedIcon1.setVisibility(View.VISIBLE);
        } else {
            view.selectedIcon1.setVisibility(View.GONE);
        }

        Message msg = view.handler.obtainMessage();
        msg.arg1 = 10;
        msg.obj = view.name1;
        view.handler.sendMessage(msg);
    }
}
