/*
 * Handles a click by writing a debug log line; onClick reads nothing from the stored activity.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class SearchClickListener implements View.OnClickListener {
	
    final SearchActivity activity;
    
    
    SearchClickListener(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
    public void onClick(View v) {
        Log.d("text", "onClick");
    }
}
