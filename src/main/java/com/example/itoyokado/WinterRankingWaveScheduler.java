/*
 * Holds a WinterRankingActivity and queues a WinterRankingWaveRunnable on its WebView, so the wave
 * script call runs on the view's thread.
 */
package com.example.itoyokado;

final class WinterRankingWaveScheduler {
    final WinterRankingActivity activity;

    WinterRankingWaveScheduler(WinterRankingActivity activity) {
        this.activity = activity;
    }

    private static WinterRankingActivity getActivity(
            WinterRankingWaveScheduler owner) {
        return owner.activity;
    }

    private void scheduleWave() {
        activity.webView.post(new WinterRankingWaveRunnable(this));
    }
}
