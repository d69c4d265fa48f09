/*
 * When the animation it listens to ends, logs it and sends what 10002 through the count-down
 * view's handler, so the handler's owner learns the countdown has finished.
 */
package com.example.itoyokado.newyear;

import android.os.Message;
import android.util.Log;

/**
 * 倒计时完成后通过handler发送消息
 * 
 */
final class CountDownFinishListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final NewYearCountDownView countDownView;

	CountDownFinishListener(NewYearCountDownView countDownView) {
		this.countDownView = countDownView;
	}

	/**
	 * 发送倒计时完成的消息
	 * 
	 */
	@Override
	public final void onAnimationEnd(com.nineoldandroids.animation.Animator anim) {
		Log.d("倒计时", "完成");
		Message message = new Message();
		message.what = 10002;
		countDownView.handler.sendMessage(message);
	}

}
