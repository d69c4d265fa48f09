/*
 * Dialog button callback that, whichever button is pressed, asks the owning handler's activity to
 * show its share choice.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class AnswerDialogClickListener implements DialogInterface.OnClickListener
{
	final AnsQuestionHandler owner;

	AnswerDialogClickListener(AnsQuestionHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.owner.activity.showShareChoice();
	}
}
