/*
 * Dialog button callback with an empty body, for buttons that should do nothing beyond the
 * dialog's own handling.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class ScanCodeNoopClickListener implements
		DialogInterface.OnClickListener
{
	final ScanCodeAwardActivity activity;

	ScanCodeNoopClickListener(ScanCodeAwardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
