/*
 * Click listener whose only action is writing a debug log entry.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class CouponsListClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		Log.d("text", "onClick");
	}

	CouponsListClickListener(CouponsListActivity activity) {

		this.activity = activity;
	}

	final CouponsListActivity activity;

}
