/*
 * On a tap, passes the row's item to list.handler as a what 500 message; all further handling
 * happens in that handler.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class ListSendClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        final Message msg = new Message();
        msg.what = 500;
        msg.obj = list.item;
        list.handler.sendMessage(msg);
    }
    
    ListSendClickListener(final IndexDataListView li) {
        super();
        this.list = li;
    }
    
    final IndexDataListView list;
}
