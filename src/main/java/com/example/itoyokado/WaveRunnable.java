/*
 * Calls the page's JavaScript function wave() in the activity's WebView, so the loaded page must
 * define it.
 */
package com.example.itoyokado;

final class WaveRunnable implements Runnable {

    public final void run() {
        scheduler.activity.webView.loadUrl("javascript:wave()");
    }
    
    WaveRunnable(final WaveScheduler wts) {
        super();
        this.scheduler = wts;
    }
    
    final WaveScheduler scheduler;
}
