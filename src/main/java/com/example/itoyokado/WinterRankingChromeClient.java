/*
 * WebChromeClient that mirrors the WebView's load progress in WinterRankingActivity's title text
 * and progress bar.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WinterRankingChromeClient extends WebChromeClient {
    final WinterRankingActivity activity;

    WinterRankingChromeClient(WinterRankingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Log.i("web加载进度", new StringBuilder(String.valueOf(newProgress)).toString());
        // While loading, the title shows the percentage; for example 45 gives 已加载45%.
        activity.titleView.setText("已加载" + newProgress + "%");
        // The max is set to 100 on every callback so newProgress, which WebView reports from 0 to
        // 100, maps straight onto the bar.
        activity.progressBar.setMax(100);
        activity.progressBar.setProgress(newProgress);
        // Only an exact 100 hides the bar and replaces the percentage with pageName; any lower
        // value keeps the bar visible.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
            activity.titleView.setText(activity.pageName);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
