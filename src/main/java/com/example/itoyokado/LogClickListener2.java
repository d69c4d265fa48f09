/*
 * View click handler that only writes a debug log line with tag text; it changes nothing in the
 * activity it holds.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class LogClickListener2 implements View.OnClickListener {

    private final PullToRefreshScrollViewActivity activity;

    LogClickListener2(PullToRefreshScrollViewActivity view) {
        this.activity = view;
    }

    @Override
    public void onClick(View v) {

        Log.d("text", "onClick");
    }
}
