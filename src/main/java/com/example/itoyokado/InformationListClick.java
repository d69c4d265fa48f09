/*
 * When a row is tapped, sends its item to the view's callback handler as a what 21 message.
 * InformationListHandler2 handles that code by opening InformationDetailActivity with the item's
 * id.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

/**
 * 点击响应，查看详情
 * 
 */
final class InformationListClick implements
		android.view.View.OnClickListener {
	final InformationListView view;

	InformationListClick(InformationListView informationListView) {
		this.view = informationListView;
	}

	@Override
	public final void onClick(View v) {

		Message msg = new Message();
		msg.what = 21;
		msg.obj = this.view.item;
		this.view.callback.sendMessage(msg);
	}
}
