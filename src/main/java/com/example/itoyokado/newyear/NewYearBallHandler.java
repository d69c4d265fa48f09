/*
 * Runs the ball's timed steps on this handler's thread: a tick (what 1) is relayed to the ball's
 * handler as 100041, and a step (what 2) picks a new random delay, advances the position and
 * pushes the new state out.
 */
package com.example.itoyokado.newyear;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * NewYearBall类内使用的handler对象,用来控制画面
 * 
 */
final class NewYearBallHandler extends Handler {
	final NewYearBall ball;

	NewYearBallHandler(NewYearBall ball) {
		this.ball = ball;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 1) {
			// 传递消息给NewYearBall的handler
			Message message = new Message();
			message.what = 100041;
			ball.handler.sendMessage(message);
		} else if (msg.what == 2) {
			// 生成从0到1的随机数
			double random = Math.random();
			// random is in [0,1), so index is 0..size-1; with 5 values and random 0.73 the index
			// is 3. An empty values list makes get(0) throw.
			int index = (int) (random * ball.values.size());
			// 随机取一个值作为下次变色的间隔
			ball.delay = Integer.parseInt(ball.values.get(index) + "") * 100;
			Log.e("小球变色", "执行" + ball.delay);
			ball.position++;
			// position cycles through 0..49, so shuffled needs at least 50 entries, each a Boolean
			// for the cast below.
			if (ball.position >= 50) {
				ball.position = 0;
			}
			// 把当前状态发给handler
			Message message = new Message();
			message.what = 10003;
			message.obj = ball.shuffled.get(ball.position);
			ball.handler.sendMessage(message);
			// 改变小球的状态
			ball.setBallState((Boolean) ball.shuffled.get(ball.position));
		}
		super.handleMessage(msg);
	}

}
