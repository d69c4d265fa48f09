package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Keys on the "是否提交?" dialog: left to the dialog, so Back only closes it.
 */
final class DialogKeyListener implements DialogInterface.OnKeyListener {
	final AnsQuestionActivity activity;

	DialogKeyListener(AnsQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
}
