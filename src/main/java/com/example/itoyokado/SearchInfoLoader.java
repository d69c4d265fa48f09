/*
 * Runs a server search with three stored parameters plus the activity's current search text. It
 * posts the reply to handler26, where SearchInfoResultPoster delivers it as what 4.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class SearchInfoLoader implements Runnable {
    final SearchActivity activity;
    private final String paramOne;
    private final String paramTwo;
    private final String paramThree;
    
    
    SearchInfoLoader(SearchActivity searchactivity, String s, String s1, String s2) {
		activity = searchactivity;
		paramOne = s;
		paramTwo = s1;
		paramThree = s2;
	}

	public void run(){
	    Object obj;
	    try{
	        // The search text is read from the activity when run executes, not when this loader is
	        // built.
	        obj = ServerApi.getSearch(activity.context, paramOne, paramTwo, paramThree, activity.searchText);
	        activity.handler26.post(new SearchInfoResultPoster(this, obj));
	        return;
		}catch(Exception exception){
	        throw new RuntimeException(exception);
	    }
	}
}
