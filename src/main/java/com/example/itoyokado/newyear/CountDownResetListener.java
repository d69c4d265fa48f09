package com.example.itoyokado.newyear;

/**
 * 动画回调监听
 * 
 */
final class CountDownResetListener extends com.c.a.d {
	final NewYearCountDownView countDownView;

	CountDownResetListener(NewYearCountDownView countDownView) {
		this.countDownView = countDownView;
	}

	/**
	 * 回调时切换显示
	 */
	@Override
	public final void a(com.c.a.a anim) {
		// Only switches the display through showZero. count is left unchanged.
		countDownView.showZero();
	}

}
