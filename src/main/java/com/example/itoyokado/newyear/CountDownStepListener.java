/*
 * Chains the countdown steps: when its animation group ends, it logs the count and calls showTwo
 * on the count-down view, which owns the count field this listener raises.
 */
package com.example.itoyokado.newyear;

import android.util.Log;

/**
 * 动画步骤监听：回调时计数并开始下一步动画
 * 
 */
final class CountDownStepListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final NewYearCountDownView countDownView;

	CountDownStepListener(NewYearCountDownView countDownView) {
		this.countDownView = countDownView;
	}

	/**
	 * 回调时计数加一，再显示"2"
	 */
	@Override
	public final void onAnimationEnd(com.nineoldandroids.animation.Animator animGroup) {
		// count is raised before the "2" step starts.
		countDownView.count++;
		Log.e("aaa", "完成" + countDownView.count);
		countDownView.showTwo();
	}

}
