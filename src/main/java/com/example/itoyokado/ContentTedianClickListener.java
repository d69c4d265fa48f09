/*
 * On any click, sends the owning view's imageUrl, read at click time, as obj with what 2000
 * through that view's handler.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class ContentTedianClickListener implements View.OnClickListener {
    final ContentTedianView view;

    ContentTedianClickListener(ContentTedianView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Message message = new Message();
        message.what = 2000;
        message.obj = this.view.imageUrl;
        this.view.handler.sendMessage(message);
    }
}
