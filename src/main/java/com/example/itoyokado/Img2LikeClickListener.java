/*
 * Toggles the like on the second item the same way Img2ItemLikeListener does for the first. It
 * sends a what 20 message with secondItem, then updates the icon, count text, item count and
 * secondLikeState at once.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class Img2LikeClickListener implements
		android.view.View.OnClickListener {

	final InformationListImg2View view;

	Img2LikeClickListener(InformationListImg2View informationListImg2View) {
		this.view = informationListImg2View;
	}

	@Override
	public final void onClick(View v2) {
		Message msg = new Message();
		msg.what = 20;
		msg.obj = this.view.secondItem;
		this.view.listener.sendMessage(msg);

		// secondLikeState "1" counts as liked. Example: unliked with count 0 shows 1 and becomes
		// "1", and the next tap shows 0 and becomes "0" again.
		if (this.view.secondLikeState.equals("1")) {
			this.view.secondLikeIcon
					.setBackgroundResource(R.drawable.btnimggood);
			this.view.secondCountView.setText((this.view.secondCount - 1)
					+ "");
			// secondCount is changed after setCount, so both calls in each branch see the old
			// count plus or minus one.
			this.view.secondItem.setCount(this.view.secondCount - 1);
			this.view.secondLikeState = "0";
			this.view.secondCount--;
		} else {
			this.view.secondLikeIcon
					.setBackgroundResource(R.drawable.btnimggood_d);
			this.view.secondCountView.setText((this.view.secondCount + 1)
					+ "");
			this.view.secondItem.setCount(this.view.secondCount + 1);
			this.view.secondLikeState = "1";
			this.view.secondCount++;
		}

	}
}
