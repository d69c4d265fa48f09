/*
 * AsyncTask whose background step returns null without doing any work. Its post-execute step then
 * requests another page based on the pull direction. A pull from start loads from minId with "+",
 * any other direction loads from maxId with "-", both with pageSize.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class MeCollectionLikeTask extends AsyncTask {
	final MeCollectionActivity activity;
	
	MeCollectionLikeTask(MeCollectionActivity activity)
  {
    this.activity = activity;
  }

  @Override
  protected final Object doInBackground(Object... paramArrayOfParams)
  {
	  // 这个事件基本用不上
    return null;
  }

  @Override
  protected final void onPostExecute(Object ss) {
	  // The cast succeeds because the background step passes null, so result stays null and the
	  // log line prints "3null".
	  String[] result = (String[]) ss;
	// 刷新
	    if (activity.refreshView.pullDirection == PullToRefreshBase.modePullFromStart) {
	    	activity.loadPageWithParams(activity.minId+"", activity.pageSize+"", "+");
	    } else {
	    	activity.loadPageWithParams(activity.maxId+"", activity.pageSize+"", "-");
	    }
      Log.i("love", "3"+result);
      super.onPostExecute(result);
	  
  }
  
  private static String[] getEmptyResult() {
	  return null;
  }

}
