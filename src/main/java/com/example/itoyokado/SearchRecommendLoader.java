/*
 * Reads up to one page of cached recommendation rows, ordered by infoId, and posts them to
 * handler26 as what 102.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.ArrayList;
import java.util.List;

final class SearchRecommendLoader implements Runnable {
    final SearchActivity activity;
    
    
    SearchRecommendLoader(SearchActivity searchactivity) {
		activity = searchactivity;
	}

	public void run(){
	    try{
	        CacheDatabase cachedb=new CacheDatabase(activity.context);
	        String recommendSql="select * from recommendTb  ";
	        
	        String orderby="order by infoId";
	        recommendSql += orderby;
	        
	        String limit=" limit ";
	        // Example: pageSize 10 gives "select * from recommendTb  order by infoId limit 10  ".
	        recommendSql =recommendSql+limit+activity.pageSize+"  ";
	        
	        List<List<String>> tempList=cachedb.query(recommendSql);
	        
	        // The rows reach SearchMessageHandler as what 102; on failure an empty list goes instead.
	        activity.handler26.post(new SearchRecommendResultPoster(this, tempList));
	        
	        return;
	    }catch(Exception exception){
	        // An empty list sends SearchMessageHandler down its no-data branch, which requests a
	        // server page or shows a toast.
	        activity.handler26.post(new SearchRecommendResultPoster(this, new ArrayList()));
	    }

	}
}
