/*
 * Builds a refresh header or footer row with a small spinner, hidden at first, and one label. The
 * state methods swap in the pull, release or refreshing text, and only refreshing shows the
 * spinner.
 */
package com.jalreza.frameworks.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上下拉刷新的头部/尾部: 一个进度圈和一行提示文字 (下拉刷新 / 松开刷新 / 正在刷新)。
 */
public class LoadingLayout extends LinearLayout {
	private final ProgressBar progress;
	private final TextView label;
	private String releaseLabel;
	private String pullLabel;
	private String refreshingLabel;

	public LoadingLayout(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
		super(context);
		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;
		setGravity(Gravity.CENTER);
		// 10dp in pixels: density 2 gives 20px of padding around the row and before the label.
		int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progress.setVisibility(View.GONE);
		addView(progress);
		label = new TextView(context);
		label.setPadding(pad, 0, 0, 0);
		addView(label);
		// Called last because it needs both child views.
		reset();
	}

	public void setTextColor(int color) {
		label.setTextColor(color);
	}

	/** 回到初始: 下拉提示 */
	public void reset() {
		label.setText(pullLabel);
		progress.setVisibility(View.GONE);
	}

	public void pullToRefresh() {
		// Changes only the text: a spinner shown by refreshing stays visible until reset.
		label.setText(pullLabel);
	}

	public void releaseToRefresh() {
		label.setText(releaseLabel);
	}

	public void refreshing() {
		label.setText(refreshingLabel);
		progress.setVisibility(View.VISIBLE);
	}

	public void setPullLabel(String pullLabel) {
		// The setters store text only; the shown label changes at the next state call.
		this.pullLabel = pullLabel;
	}

	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}
}
