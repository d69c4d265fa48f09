package com.example.itoyokado;

import android.content.DialogInterface;

/**
 * 取消 in the "是否提交?" dialog: nothing beyond the dialog's own dismissal.
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener {
	final AnsQuestionActivity activity;

	NoOpDialogListener(AnsQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
