/*
 * Sends what 1 to the ball's uiHandler on every run, and NewYearBallHandler relays that tick to
 * the ball's handler as 100041.
 */
package com.example.itoyokado.newyear;

import android.os.Message;

import java.util.TimerTask;

/** NewYearBall内定时发送消息的Task */
final class NewYearBallTickTask extends TimerTask {
	final NewYearBall ball;

	NewYearBallTickTask(NewYearBall ball) {
		this.ball = ball;
	}

	@Override
	public final void run() {
		// 发送消息给NewYearBall的handler
		Message message = new Message();
		message.what = 1;
		ball.uiHandler.sendMessage(message);
	}

}
