/*
 * On a tap of the win view's root layout, sends what 10005 with arg1 2 through that view's
 * handler; arg1 2 separates this from the image tap.
 */
package com.example.itoyokado.newyear;

import android.os.Message;
import android.view.View;

/**
 * 布局点击事件
 * 
 */
final class WinSecondClickListener implements View.OnClickListener {
	final NewYearWinView winView;

	WinSecondClickListener(NewYearWinView winView) {
		this.winView = winView;
	}

	/**
	 * 点击后通过handler发送消息。
	 */
	@Override
	public final void onClick(final View view) {
		// 传递消息给handler
		Message mes = new Message();
		mes.what = 10005;
		// 设置消息的内容
		mes.arg1 = 2;
		winView.handler.sendMessage(mes);
	}
}
