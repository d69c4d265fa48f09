/*
 * Calls the page's wave() script function by loading a javascript: URL into the activity's
 * WebView.
 */
package com.example.itoyokado;

final class WaveScriptRunner implements Runnable {
	
	final WaveScheduler2 owner; 
	
	WaveScriptRunner(final WaveScheduler2 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.activity.webView.loadUrl("javascript:wave()");
	}
}
