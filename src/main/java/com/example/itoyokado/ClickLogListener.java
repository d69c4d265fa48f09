/*
 * Click listener bound to the list activity; each click only writes a debug log line with the tag
 * "text".
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class ClickLogListener implements android.view.View.OnClickListener {
	final JcWorldCupListActivity activity;

	ClickLogListener(JcWorldCupListActivity activity) {
		this.activity = activity; 
	}

	public final void onClick(View arg0) {
		Log.d("text", "onClick");
	}

}
