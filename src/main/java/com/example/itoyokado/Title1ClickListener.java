/*
 * On click, sends a message with what 2002 and no obj through the view's handler, whichever view
 * was clicked.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class Title1ClickListener implements View.OnClickListener {
    final ContentTitle1View view;

    Title1ClickListener(ContentTitle1View view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Message message = new Message();
        message.what = 2002;
        this.view.handler.sendMessage(message);
    }
}
