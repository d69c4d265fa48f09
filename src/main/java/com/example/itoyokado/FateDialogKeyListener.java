/*
 * Dialog key listener that consumes no keys: it returns false for every key, including back, so
 * the dialog's own key handling still runs.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class FateDialogKeyListener implements DialogInterface.OnKeyListener {
	 final FateActivity activity;
	 
	 FateDialogKeyListener(final FateActivity activity) {
		  super();
		  this.activity = activity;
		   }

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// 返回键不做处理
		}
		return false;
	}
}
