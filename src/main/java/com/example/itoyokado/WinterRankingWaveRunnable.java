/*
 * Runnable that has the owner's WebView evaluate the page's JavaScript function wave.
 */
package com.example.itoyokado;

final class WinterRankingWaveRunnable implements Runnable {
    final WinterRankingWaveScheduler owner;

    WinterRankingWaveRunnable(WinterRankingWaveScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.webView.loadUrl("javascript:wave()");
    }
}
