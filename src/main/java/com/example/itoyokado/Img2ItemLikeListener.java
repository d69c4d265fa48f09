/*
 * Toggles the like on the first item. It reports the tap to the view's listener as a what 20
 * message, then flips the icon, shown count, item count and firstLikeState locally without waiting
 * for any reply.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class Img2ItemLikeListener implements
		android.view.View.OnClickListener {

	final InformationListImg2View view;

	Img2ItemLikeListener(InformationListImg2View informationListImg2View) {
		this.view = informationListImg2View;
	}

	@Override
	public final void onClick(View v2) {
		Message msg = new Message();
		msg.what = 20;
		msg.obj = this.view.firstItem;
		this.view.listener.sendMessage(msg);

		// Only "1" counts as liked, and any other value takes the else branch. Example: liked with
		// count 5 becomes "0" with 4 shown. Tapping again gives "1" and 6 − 1 + 1 = 5.
		if (this.view.firstLikeState.equals("1")) {
			this.view.firstLikeIcon
					.setBackgroundResource(R.drawable.btnimggood);
			this.view.firstCountView.setText((this.view.firstCount - 1)
					+ "");
			// The item's count is set as well, so the model matches the number shown.
			this.view.firstItem.setCount(this.view.firstCount - 1);
			this.view.firstLikeState = "0";
			this.view.firstCount--;
		} else {
			this.view.firstLikeIcon
					.setBackgroundResource(R.drawable.btnimggood_d);
			this.view.firstCountView.setText((this.view.firstCount + 1)
					+ "");
			this.view.firstItem.setCount(this.view.firstCount + 1);
			this.view.firstLikeState = "1";
			this.view.firstCount++;
		}
	}
}
