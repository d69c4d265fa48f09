/*
 * On click, sends the view's type to its callback as a what 1 message, the code InfoTypeHandler
 * treats as a type selection.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class InfoTypeRefreshClickListener implements View.OnClickListener {

    final InformationTypeListView view;

    InfoTypeRefreshClickListener(InformationTypeListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        Message msg = view.callback.obtainMessage();
        msg.what = 1;
        msg.obj = view.type;
        view.callback.sendMessage(msg);
    }
}
