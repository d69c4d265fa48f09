/*
 * Runs on handler26's thread and forwards the search reply to that same handler as what 4, with
 * the raw reply in obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class SearchInfoResultPoster implements Runnable {
    final SearchInfoLoader loader;
    private final Object result;
    
    
    SearchInfoResultPoster(SearchInfoLoader searchinfoloader, Object obj) {
		loader = searchinfoloader;
		result = obj;
	}

	//更新UI
	public void run(){
	    Message message = loader.activity.handler26.obtainMessage();
	    final int c2dmsg=4;
		message.what=c2dmsg;	
		message.obj=result;
		loader.activity.handler26.sendMessage(message);
	}
}
