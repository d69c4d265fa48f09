/*
 * Click listener for the coupons list screen whose only action is to log "onClick" under the tag
 * "text".
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class LogClickListener implements View.OnClickListener {
    final MeCouponsListActivity activity;

    LogClickListener(MeCouponsListActivity meCouponsListActivity) {
        this.activity = meCouponsListActivity;
    }

    public final void onClick(View view) {
        Log.d("text", "onClick");
    }
}
