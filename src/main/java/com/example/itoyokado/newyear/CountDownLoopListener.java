package com.example.itoyokado.newyear;

/** 动画回调监听 */
final class CountDownLoopListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final NewYearCountDownView countDownView;

	CountDownLoopListener(NewYearCountDownView countDownView) {
		this.countDownView = countDownView;
	}

	/**
	 * 回调时切换显示
	 */
	@Override
	public final void onAnimationEnd(com.nineoldandroids.animation.Animator anim) {
		// Only switches the display through showOne. Nothing is counted or sent.
		countDownView.showOne();
	}

}
