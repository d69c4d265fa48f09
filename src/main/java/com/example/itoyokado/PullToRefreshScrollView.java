/*
 * A PullToRefreshBase whose content is a plain ScrollView. The two readiness checks report whether
 * the content sits at its top or bottom edge, so a pull can begin only there. onRefreshComplete
 * and finishRefresh are two names for the same reset() call.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 上下拉刷新的 ScrollView
 */
public class PullToRefreshScrollView extends PullToRefreshBase {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return new ScrollView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		// Pull from the start is allowed only when the view is scrolled fully to the top.
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ScrollView scrollView = (ScrollView) getRefreshableView();
		View child = scrollView.getChildAt(0);
		// With no child there is nothing to scroll, so this returns true. Otherwise the bottom is
		// reached once scrollY hits child height minus view height: a 1500 px child in an 800 px
		// view is ready at scrollY ≥ 700.
		return child == null || scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
	}

	/** 刷新完成 */
	public final void onRefreshComplete() {
		reset();
	}

	/** 刷新完成 */
	public final void finishRefresh() {
		reset();
	}
}
