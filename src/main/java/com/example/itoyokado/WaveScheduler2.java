/*
 * Holds the supermarket activity so that startWave can queue a WaveScriptRunner on its WebView,
 * which runs later on the UI thread.
 */
package com.example.itoyokado;

final class WaveScheduler2 {
	
	final SupermarketActivity activity;

	WaveScheduler2(final SupermarketActivity activity) {
		this.activity = activity;
	}


	private void startWave() {
		activity.webView.post(new WaveScriptRunner(this));
	}

	
	private static SupermarketActivity activityOf(WaveScheduler2 scheduler) {
		return scheduler.activity;
	}
}
