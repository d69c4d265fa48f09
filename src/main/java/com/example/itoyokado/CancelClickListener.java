/*
 * Dialog button listener whose onClick body is empty, so pressing this button runs no code of its
 * own.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

/** 取消 */
final class CancelClickListener implements DialogInterface.OnClickListener {

	/** 构造对话框确认侦听 */
	CancelClickListener(final IndexActivity activity) {
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

	}

}
