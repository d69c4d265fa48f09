/*
 * Click handler whose switch has only a default branch, so a click on any view id just logs a
 * debug line under the tag "text".
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class ListItemClickListener implements View.OnClickListener{
	final InformationListActivity activity;
	ListItemClickListener(final InformationListActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			Log.d("text", "onClick");
			break;
		}
	}
}
