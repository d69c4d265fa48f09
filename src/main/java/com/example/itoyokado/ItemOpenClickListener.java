/*
 * Click handler for a list row that sends what 21 with the row's item to the view's listener, the
 * code InformationListHandler uses to open the detail screen.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class ItemOpenClickListener implements View.OnClickListener{
	final InformationListImg1View view;
	ItemOpenClickListener(final InformationListImg1View a) {
		this.view = a;
	}


	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 21;
		msg.obj = view.itemData;
		view.listener.sendMessage(msg);
	}
}
