/*
 * On any click, sends the owning view's url as obj with what 2000 through that view's handler,
 * whichever view was clicked.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class ContentImageClickListener implements View.OnClickListener {
    final ContentImagessssView view;

    ContentImageClickListener(ContentImagessssView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Message message = new Message();
        message.what = 2000;
        // The url is read at click time, so a change made after construction is still sent.
        message.obj = this.view.url;
        this.view.handler.sendMessage(message);
    }
}
