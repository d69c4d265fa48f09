/*
 * playWave queues a WaveRunnable through View.post, so the WebView call runs on the UI thread
 * whichever thread asks for it.
 */
package com.example.itoyokado;

final class WaveScheduler {
    
    private static InfoSourceShowWebActivity getActivity(
            final WaveScheduler wts) {
        return wts.activity;
    }
    
    private void playWave() {
        activity.webView.post(new WaveRunnable(this));
    }
    
    WaveScheduler(final InfoSourceShowWebActivity activity) {
        super();
        this.activity = activity;
    }
    
    final InfoSourceShowWebActivity activity;
}
