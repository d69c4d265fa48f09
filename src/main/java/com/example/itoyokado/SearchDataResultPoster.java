/*
 * Runs on handler26's thread and forwards the praise result to that same handler as what 8.
 * SearchMessageHandler then only checks it for a no-connection reply.
 */
package com.example.itoyokado;

import android.os.Message;

final class SearchDataResultPoster implements Runnable {
    final SearchDataLoader loader;
    private final Object result;
    
    
    SearchDataResultPoster(SearchDataLoader searchdataloader, Object obj) {
		loader = searchdataloader;
		result = obj;
	}

	//更新UI
	public void run(){
	    Message message=loader.activity.handler26.obtainMessage();
	    final int c2dmsg=8;
		message.what=c2dmsg;	
		message.obj=result;
		loader.activity.handler26.sendMessage(message);
	}
}
