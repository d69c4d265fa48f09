/*
 * On a tap, sends firstItem to the view's listener as a what 21 message, the code
 * InformationListHandler2 uses to open the detail screen. Img2DetailClickListener does the same
 * for the second item.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class Img2ItemDetailListener implements
		android.view.View.OnClickListener {

	final InformationListImg2View view;

	Img2ItemDetailListener(InformationListImg2View informationListImg2View) {
		this.view = informationListImg2View;
	}

	@Override
	public final void onClick(View v) {
		Message msg = new Message();
		msg.what = 21;
		msg.obj = this.view.firstItem;
		this.view.listener.sendMessage(msg);

	}

}
