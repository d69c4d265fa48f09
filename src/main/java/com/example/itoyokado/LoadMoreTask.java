/*
 * AsyncTask whose background step does no work and returns null. All of its effect is in
 * onPostExecute, which runs on the UI thread and asks the activity for the next page. The pull
 * direction chooses the anchor: a pull from start sends firstItemId with "+", and any other
 * direction sends lastItemId with "-". Both send pageSize as text.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class LoadMoreTask extends AsyncTask {
  final RecommendActivity activity;

  private LoadMoreTask(RecommendActivity recommendactivity) {
    activity = recommendactivity;
  }

  /**
   * The byte argument is ignored; this constructor only forwards to the private one.
   */
  LoadMoreTask(RecommendActivity loadmoretask, byte byte0) {
    this(loadmoretask);
  }

  private void reloadPage(String as[]) {
    if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart)
      activity.loadListFiltered((new StringBuilder(String.valueOf(activity.firstItemId))).toString(), (new StringBuilder(String.valueOf(activity.pageSize))).toString(), "+");
    else
      activity.loadListFiltered((new StringBuilder(String.valueOf(activity.lastItemId))).toString(), (new StringBuilder(String.valueOf(activity.pageSize))).toString(), "-");
    Log.i("love", "3"+as);
    super.onPostExecute(as);
  }

  private static String[] placeholderResult() {
    return null;
  }

  protected final Object doInBackground(Object aobj[]) {
    return placeholderResult();
  }

  protected final void onPostExecute(Object obj) {
    String as[] = (String[])obj;
    // Example: a pull from start with firstItemId 40 and pageSize 10 calls loadListFiltered("40",
    // "10", "+").
    if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart)
      activity.loadListFiltered((new StringBuilder(String.valueOf(activity.firstItemId))).toString(), (new StringBuilder(String.valueOf(activity.pageSize))).toString(), "+");
    else
      activity.loadListFiltered((new StringBuilder(String.valueOf(activity.lastItemId))).toString(), (new StringBuilder(String.valueOf(activity.pageSize))).toString(), "-");
    
    Log.i("love", "3"+as);
    super.onPostExecute(as);
  }
}
