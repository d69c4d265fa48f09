/*
 * Dialog click listener that dismisses the dialog for any button, ignoring which one was clicked.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.DialogInterface;

/**
 * 点击后关闭对话框
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
