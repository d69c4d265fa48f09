/*
 * Defers a search page request to onPostExecute; the background step does no work. The page is
 * anchored by pull direction: a pull from the start asks from firstId with "+", any other pull
 * from lastId with "-".
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class SearchRefreshTask extends AsyncTask {
    final SearchActivity activity;
    
    
    SearchRefreshTask(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	@Override
    protected Object doInBackground(Object... params) {       
        // Returning null means onPostExecute always receives null, so strArr is null and the log
        // line prints "null".
        return null;
    }

    //刷新完后更新UI    
    @Override
    protected void onPostExecute(Object obj) {
        String strArr[]=(String[])obj;
        if(activity.refreshScroll.pullDirection==PullToRefreshBase.modePullFromStart){
        	// Example: firstId 120 and pageSize 10 request ("120", "10", "+").
        	activity.requestSearchPage(new StringBuilder(String.valueOf(activity.firstId)).toString(),(new StringBuilder(String.valueOf(activity.pageSize))).toString(),"+");//所有数据
        }else{
        	activity.requestSearchPage(new StringBuilder(String.valueOf(activity.lastId)).toString(),(new StringBuilder(String.valueOf(activity.pageSize))).toString(),"-");//所有数据
        }
        Log.i("love", (new StringBuilder("3")).append(strArr).toString());
        super.onPostExecute(strArr);
    }
    
   
}
