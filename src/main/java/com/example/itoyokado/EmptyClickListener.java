/*
 * Dialog button handler whose click does nothing; it only keeps the activity it was built with as
 * a field.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
	final InformationDetailActivity activity;
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}

	EmptyClickListener(final InformationDetailActivity a) {
		this.activity = a;
	}
}
