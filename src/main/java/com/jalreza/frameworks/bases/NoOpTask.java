/*
 * Runnable that does nothing; it only holds the InitTask that created it.
 */
package com.jalreza.frameworks.bases;

/**
 * 无操作
 *
 */
final class NoOpTask implements Runnable {
	
	final InitTask task;

	
	NoOpTask( InitTask task ) {
		this.task = task;
	}
	
	@Override
	public final void run() {
    }
		

}
