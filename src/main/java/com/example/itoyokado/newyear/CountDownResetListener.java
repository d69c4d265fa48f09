/*
 * When the animation it listens to ends, switches the count-down view's display by calling
 * showZero; nothing is counted or sent.
 */
package com.example.itoyokado.newyear;

/**
 * 动画回调监听
 * 
 */
final class CountDownResetListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final NewYearCountDownView countDownView;

	CountDownResetListener(NewYearCountDownView countDownView) {
		this.countDownView = countDownView;
	}

	/**
	 * 回调时切换显示
	 */
	@Override
	public final void onAnimationEnd(com.nineoldandroids.animation.Animator anim) {
		countDownView.showZero();
	}

}
