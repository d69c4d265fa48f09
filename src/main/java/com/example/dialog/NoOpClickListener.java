/*
 * Dialog button handler whose click does nothing; it keeps the host it is given but never reads
 * it.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
	final NavMenuManager host;

	NoOpClickListener(NavMenuManager host) {
		this.host = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
