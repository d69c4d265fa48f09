/*
 * Sends the two stored strings to the server's praise call. It posts the result to handler26,
 * where SearchDataResultPoster re-sends it as message what 8.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class SearchDataLoader implements Runnable {
    final SearchActivity activity;
    private final String paramOne;
    private final String paramTwo;
    
    
    SearchDataLoader(SearchActivity searchactivity, String s, String s1) {
		activity = searchactivity;
		paramOne = s;
		paramTwo = s1;
	}

	public void run(){
	    try{
	        Object obj=ServerApi.sendPraise(activity.context, paramOne, paramTwo);
	        activity.handler26.post(new SearchDataResultPoster(this, obj));
	        return;
	    }catch(Exception exception){
	        throw new RuntimeException(exception);
	    }
	}
}
