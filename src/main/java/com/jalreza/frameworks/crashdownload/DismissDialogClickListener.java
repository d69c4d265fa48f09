/*
 * Click listener that dismisses its dialog whichever button was pressed.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.DialogInterface;

/**
 * 点击后关闭对话框
**/
final class DismissDialogClickListener implements DialogInterface.OnClickListener
{

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
	
}
