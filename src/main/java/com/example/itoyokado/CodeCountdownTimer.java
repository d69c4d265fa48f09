/*
 * Runs a two-minute countdown on FindPwdActivity's submit button, ticking each second to disable
 * it and show the remaining seconds, then restoring its label and clickability when finished.
 */
package com.example.itoyokado;

import android.os.CountDownTimer;

final class CodeCountdownTimer extends CountDownTimer {

	final FindPwdActivity activity;
	
	public CodeCountdownTimer(FindPwdActivity fatherActivity) {
		super(60000 * 2, 1000); // 第一个参数为倒计时的时间,第二个参数为倒计时的间隔时间(都是毫秒为单位)
		activity = fatherActivity ;
	}

	@Override
	public void onFinish() {
		activity.submitButton.setText("获取验证码");
		activity.submitButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.submitButton.setClickable(false);
		// Integer division truncates, so 119500 ms left shows as 119秒.
		activity.submitButton.setText(millisUntilFinished / 1000 + "秒");
	}
}
