/*
 * Click listener that only writes a debug log line; it keeps the activity but reads and changes
 * nothing in it.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

final class RecommendClickListener implements android.view.View.OnClickListener {
  final RecommendActivity activity;

  RecommendClickListener(RecommendActivity recommendactivity) {
    activity = recommendactivity;
  }

  public final void onClick(View view) {
    Log.d("text", "onClick");
  }
}
