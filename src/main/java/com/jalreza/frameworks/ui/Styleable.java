package com.jalreza.frameworks.ui;

import com.example.itoyokado.R;

/**
 * 控件的属性组
 */
public final class Styleable {
	/** 上下拉刷新: 0 内容背景, 1 背景, 2 文字颜色, 3 方向 (1 下拉, 2 上拉, 3 两边) */
	public static final int[] PullToRefresh = R.styleable.PullToRefresh;
}
