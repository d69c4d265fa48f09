package com.example.itoyokado;

import android.content.DialogInterface;

/**
 * 提交 in the "是否提交?" dialog: stops the timer and sends the answers.
 */
final class AnsQuestionReloadListener implements DialogInterface.OnClickListener {
	final AnsQuestionActivity activity;

	AnsQuestionReloadListener(AnsQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finishQuiz();
	}
}
