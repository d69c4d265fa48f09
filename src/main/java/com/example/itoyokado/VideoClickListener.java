/*
 * On click, sends the view's videoUrl, read at click time, as obj with what 2001 through the
 * view's handler.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class VideoClickListener implements View.OnClickListener {
    final ContentVideoView view;

    VideoClickListener(ContentVideoView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Message message = new Message();
        message.what = 2001;
        message.obj = this.view.videoUrl;
        this.view.handler.sendMessage(message);
    }
}
