/*
 * Click handler for a row's praise button. It first sends what 20 with the item so the handler
 * toggles the item's praise flag and reports it. It then flips the icon, the shown count, the
 * item's count and the view's own likeState.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class PraiseClickListener implements View.OnClickListener{
	final InformationListImg1View view;
	PraiseClickListener(final InformationListImg1View a) {
		this.view = a;
	}


	@Override
	public void onClick(View v) {

		Message msg = new Message();
		msg.what = 20;
		msg.obj = view.itemData;
		view.listener.sendMessage(msg);

		if (view.likeState.equals("1")) {
			view.likeIcon.setBackgroundResource(R.drawable.btnimggood);

			// The count goes down by one when already liked (5 shows and stores 4) and up by one
			// otherwise, and commentCount is updated last to match.
			view.countView.setText(view.commentCount - 1 + "");
			view.itemData.setCount(view.commentCount - 1);
			view.likeState = "0";
			view.commentCount = view.commentCount - 1;
		} else {
			view.likeIcon.setBackgroundResource(R.drawable.btnimggood_d);
			view.countView.setText(view.commentCount + 1 + "");
			view.itemData.setCount(view.commentCount + 1);
			view.likeState = "1";
			view.commentCount = view.commentCount + 1;
		}
	}
}
