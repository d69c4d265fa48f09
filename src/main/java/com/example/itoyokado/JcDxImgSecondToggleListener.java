/*
 * Toggles the second option of a JcDxImgListView row and its mark. It then reports the option's
 * name as an arg1 10 message, the selection-change code JcWorldCupHandler handles.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class JcDxImgSecondToggleListener implements View.OnClickListener {

    final JcDxImgListView view;

    JcDxImgSecondToggleListener(JcDxImgListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The toggle only works while emptyList is true.
        if (!view.emptyList) {
            return;
        }

        view.item2Selected = !view.item2Selected;
        if (view.item2Selected) {
            view.selectedIcon2.setVisibility(View.VISIBLE);
        } else {
            view.selectedIcon2.setVisibility(View.GONE);
        }

        Message msg = view.handler.obtainMessage();
        msg.arg1 = 10;
        msg.obj = view.name2;
        view.handler.sendMessage(msg);
    }
}
