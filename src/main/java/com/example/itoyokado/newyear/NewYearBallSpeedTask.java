/*
 * Adds 10 to the ball's counter on each run and, once the counter reaches delay, sends what 2 (the
 * code NewYearBallHandler treats as a colour step) and zeroes the counter; delay 300 fires on
 * every 30th run.
 */
package com.example.itoyokado.newyear;

import android.os.Message;

import java.util.TimerTask;

/** NewYearBall内控制消息发送速率的Task */
final class NewYearBallSpeedTask extends TimerTask {
	final NewYearBall ball;

	NewYearBallSpeedTask(NewYearBall ball) {
		this.ball = ball;
	}

	@Override
	public final void run() {
		ball.count += 10;
		if (ball.count >= ball.delay) {
			// 计时到达间隔后发送消息，让handler执行小球变色的逻辑
			Message message = new Message();
			message.what = 2;
			ball.uiHandler.sendMessage(message);
			ball.count = 0;
		}
	}

}
