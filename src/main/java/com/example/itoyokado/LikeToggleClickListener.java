/*
 * Toggles the like state of a list row. It first reports the item to list.handler as a what 20
 * message, then flips the badge, the shown count, the item's count and itemCode together.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class LikeToggleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View v) {
        final Message msg = new Message();
        msg.what = 20;
        msg.obj = list.item;
        list.handler.sendMessage(msg);
        // itemCode "1" counts as liked and any other value as not liked. Example: index 7 with
        // code "1" shows 6, sets the item count to 6, and leaves code "0" and index 6.
        if (list.itemCode.equals("1")) {
            list.badgeView.setBackgroundResource(R.drawable.btnimggood);
            list.countView.setText(new StringBuilder(String.valueOf(list.index - 1)).toString());
            list.item.setCount(list.index - 1);
            list.itemCode = "0";
            list.index--;
        } else {
            list.badgeView.setBackgroundResource(R.drawable.btnimggood_d);
            list.countView.setText(new StringBuilder(String.valueOf(list.index + 1)).toString());
            list.item.setCount(list.index + 1);
            list.itemCode = "1";
            list.index++;
        }
    }
    
    LikeToggleClickListener(final IndexDataListView li) {
        super();
        this.list = li;
    }
    
    final IndexDataListView list;
}
