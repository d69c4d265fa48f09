/*
 * On a tap, sends the second item to the view's listener as a message with what 21, the code
 * InformationListHandler2 uses to open the detail screen.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class Img2DetailClickListener implements
		android.view.View.OnClickListener {

	final InformationListImg2View view;

	Img2DetailClickListener(InformationListImg2View informationListImg2View) {
		this.view = informationListImg2View;
	}

	@Override
	public final void onClick(View v) {
		Message msg = new Message();
		msg.what = 21;
		msg.obj = this.view.secondItem;
		this.view.listener.sendMessage(msg);

	}
}
