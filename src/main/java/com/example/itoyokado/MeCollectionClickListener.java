/*
 * Click listener that only logs "onClick" under the "text" tag and never uses the activity it
 * holds.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class MeCollectionClickListener implements View.OnClickListener {
	final MeCollectionActivity activity;
	
	MeCollectionClickListener(MeCollectionActivity instance) {
		this.activity = instance;
	}
	
	@Override
	public void onClick(View view) {
        Log.d("text", "onClick");
	}
}
