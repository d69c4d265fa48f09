package com.example.itoyokado;

import android.os.Message;
import android.view.View;

/**
 * Click handler for one message row: it sends the row's item to the list handler as what 1, then
 * hides the row's unread marker.
 */
final class UserMsgListClickListener2 implements android.view.View.OnClickListener {

    final UserMSGListView listView;

    UserMsgListClickListener2(UserMSGListView usermsglistview) {
        listView = usermsglistview;
    }

    @Override
    public final void onClick(View view) {
        Message message = listView.handler.obtainMessage();
        message.what = 1;
        message.obj = listView.item;
        listView.handler.sendMessage(message);
        // 8 is View.GONE, so the marker also stops taking up layout space.
        listView.unreadView.setVisibility(8);
    }
}
