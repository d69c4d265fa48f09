/*
 * Runs on an executor thread and posts a SendInitMessageTask to the activity's handler; if posting
 * throws, it posts a NoOpTask and rethrows the exception wrapped.
 */
package com.jalreza.frameworks.bases;

/**
 * 初始化时操作
 *
 */
final class InitTask implements Runnable {
	
	final BaseActivity activity;

	InitTask( BaseActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
        try {
        	activity.handler.post( new SendInitMessageTask( this ) );
        } catch ( Exception e ) {
        	activity.handler.post( new NoOpTask( this ) );
            throw new RuntimeException( e );
        }
    }
	
}
