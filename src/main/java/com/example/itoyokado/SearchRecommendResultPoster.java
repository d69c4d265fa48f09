/*
 * Runs on handler26's thread and forwards the cached rows to that same handler as what 102.
 */
package com.example.itoyokado;

import android.os.Message;

final class SearchRecommendResultPoster implements Runnable {
    final SearchRecommendLoader loader;
    private final Object result;
    
    
    SearchRecommendResultPoster(SearchRecommendLoader searchrecommendloader, Object obj) {
		loader = searchrecommendloader;
		result = obj;
	}

	//更新UI
	public void run(){
	    Message message = loader.activity.handler26.obtainMessage();
	    final int b_query=102;
		message.what=b_query;	
		message.obj=result;
		loader.activity.handler26.sendMessage(message);
	}
}
