/*
 * Wraps a WebView for pull-to-refresh from the top only, since isReadyForPullEnd always returns
 * false. Its one constructor takes an AttributeSet, as used when it is inflated from a layout.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * 下拉刷新的网页 (首页)
 */
public class PullToRefreshWebView extends PullToRefreshBase {

	public PullToRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return new WebView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		// A pull starts only while the page is scrolled fully to the top.
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return false;
	}
}
