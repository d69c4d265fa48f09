/*
 * Decides whether a pull on the search list triggers a reload. scrollDirectionLimit picks the
 * allowed direction: 0 accepts either pull, 1 only a pull from the start, and 2 only a pull from
 * the end.
 */
package com.example.itoyokado;

import android.util.Log;

final class SearchRefreshListener implements OnRefreshListener {
    final SearchActivity activity;
    
    
    SearchRefreshListener(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	//刷新数据
	@Override
    public void onRefresh(){
        Log.d("上拉还是下拉", new StringBuilder(String.valueOf(activity.refreshScroll.pullDirection)).toString());
        if(activity.refreshScroll.scrollDirectionLimit==0){//初始化数据
        	// The reload runs through SearchRefreshTask, whose onPostExecute picks firstId or
        	// lastId by pull direction.
        	new SearchRefreshTask(activity).execute(new Void[0]);
        }else
        if(activity.refreshScroll.scrollDirectionLimit==1){//下拉刷新，上拉加载
            if(activity.refreshScroll.pullDirection==PullToRefreshBase.modePullFromStart){//下拉刷新
            	new SearchRefreshTask(activity).execute(new Void[0]);
            }else{//不处理
            	// A pull in the ignored direction still has to stop the spinner, or it would keep
            	// spinning. A scrollDirectionLimit outside 0 to 2 does neither.
            	activity.refreshScroll.onRefreshComplete();
            }
        }else
        if(activity.refreshScroll.scrollDirectionLimit==2){//上拉刷新，下拉加载
            if(activity.refreshScroll.pullDirection==PullToRefreshBase.modePullFromEnd){//上拉刷新
            	new SearchRefreshTask(activity).execute(new Void[0]);
            }else{//不处理
            	activity.refreshScroll.onRefreshComplete();
            }
        }
        Log.i("love", ".....");
    }
}
