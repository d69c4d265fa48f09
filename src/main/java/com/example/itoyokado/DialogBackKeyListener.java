/*
 * Dialog key listener that runs the app's beforeLeave hook on a back press and then finishes the
 * list activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
	final JcWorldCupListActivity activity;

	DialogBackKeyListener(JcWorldCupListActivity activity) {
		this.activity = activity;
	}

	public final boolean onKey(DialogInterface paramDialogInterface,
			int paramInt, KeyEvent paramKeyEvent) {
		// Keycode 4 is KEYCODE_BACK, and the repeat-count test means a held key acts only once.
		if ((paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
			activity.app.beforeLeave();
			ActivityStackManager.finish(activity.activity);
		}
		// Returning false lets the dialog go on to handle the key itself.
		return false;
	}
}
