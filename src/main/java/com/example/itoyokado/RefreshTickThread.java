/*
 * Background ticker that, every 1.5 seconds until activity.loadingFlag becomes true, wakes threads
 * waiting on activity.refreshTask.
 */
package com.example.itoyokado;

//定时刷新
final class RefreshTickThread extends Thread {
	final IndexActivity activity;

	RefreshTickThread(IndexActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		while (!activity.loadingFlag) {
			try {
				// An interrupt only cuts the sleep short; the loop keeps running.
				sleep(1500);
			} catch (InterruptedException localInterruptedException) {
				localInterruptedException.printStackTrace();
			}
			synchronized (activity.refreshTask) {
				// Checked under refreshTask's lock. Because stopped is set to true after each
				// tick, only the first tick after stopped is cleared sets running and notifies.
				if (!activity.stopped) {
					activity.refreshTask.running = true;
					activity.refreshTask.notifyAll();
				}
			}
			activity.stopped = true;
		}
	}
}
