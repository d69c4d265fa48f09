package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class CouponsListViewClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		final Message msg = view.clickHandler.obtainMessage();
		// what 1 with a NotificationInfo is the shape CouponsListHandler expects for opening a coupon.
		msg.what = 1;
		msg.obj = view.couponInfo;
		view.clickHandler.sendMessage(msg);
	}

	CouponsListViewClickListener(CouponsListView view) {
		
		this.view = view;
	}

	final CouponsListView view;

}
