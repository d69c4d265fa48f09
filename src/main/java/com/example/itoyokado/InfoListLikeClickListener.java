/*
 * Toggles the like state of one list item on click. It first sends a what 20 message carrying the
 * item to the view's callback. It then flips likeStatus, swaps the icon, and moves the shown count
 * by one.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class InfoListLikeClickListener implements View.OnClickListener {
    final InformationListView view;

    InfoListLikeClickListener(InformationListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        Message msg = new Message();
        msg.what = 20;
        msg.obj = view.item;
        view.callback.sendMessage(msg);

        // itemId holds the displayed count here, and only "1" counts as liked. For example, a
        // liked item with count 5 becomes 4 with status "0", and any other status value goes to
        // the increment branch.
        if (view.likeStatus.equals("1")) {
            view.praiseIcon.setBackgroundResource(R.drawable.btnimggood);
            view.countView.setText(view.itemId - 1 + "");
            view.item.setCount(view.itemId - 1);
            view.likeStatus = "0";
            view.itemId--;
        } else {
            view.praiseIcon.setBackgroundResource(R.drawable.btnimggood_d);
            view.countView.setText(view.itemId + 1 + "");
            view.item.setCount(view.itemId + 1);
            view.likeStatus = "1";
            view.itemId++;
        }
    }
}
