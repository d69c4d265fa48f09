/*
 * A click listener that holds the list activity. Its onClick only writes a debug log entry, and it
 * sends no message and changes no state.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class InformationListClickListener implements
		android.view.View.OnClickListener {

	final InformationListImgActivity activity;

	InformationListClickListener(InformationListImgActivity informationListImgActivity) {

		this.activity = informationListImgActivity;
	}

	@Override
	public final void onClick(View v) {

		Log.d("text", "onClick");
	}
}
