/*
 * On click, sends the view's text as obj with what 1 through the view's handler, using a pooled
 * message from obtainMessage.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class Text1ClickListener implements View.OnClickListener {
    final ContentText1View view;

    Text1ClickListener(ContentText1View view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Message message = this.view.handler.obtainMessage();
        message.what = 1;
        message.obj = this.view.text;
        this.view.handler.sendMessage(message);
    }
}
