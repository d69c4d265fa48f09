/*
 * On a tap, reports the row's item to list.handler as a what 501 message and hides flagView. 8 is
 * View.GONE, so the view also stops taking layout space.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class ListHideClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        final Message msg = new Message();
        msg.what = 501;
        msg.obj = list.item;
        list.handler.sendMessage(msg);
        list.flagView.setVisibility(8);
    }
    
    ListHideClickListener(final IndexDataListView li) {
        super();
        this.list = li;
    }
    
    final IndexDataListView list;
}
