/*
 * Custom LinearLayout that shows one ball image and drives two timers. setup must run first: it
 * stores the caller's Handler and adds the ImageView that setBallState later switches between two
 * drawables. startMoving turns a six-item config list into a list of integers, builds a 50-entry
 * list of shuffled booleans, and starts a one-second timer and a ten-millisecond timer whose tasks
 * are given this view. cancelTimers stops both timers and drops them, so the view cannot be
 * started again afterwards.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.itoyokado.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class NewYearBall extends LinearLayout {

	private int index = 0;
	private LinearLayout container;
	private ImageView ballView;
	private Context context;

	/**
	 * Filled by startMoving with ten shuffled blocks of five entries, each block holding exactly
	 * two true and three false.
	 */
	ArrayList shuffled;

	Handler handler;
	ArrayList values;
	int position = 0;
	int delay = 500;
	int count = 0;

	Handler uiHandler = new NewYearBallHandler(this);
	Timer timer = new Timer();
	TimerTask timerTask = new NewYearBallTickTask(this);
	Timer animTimer = new Timer();
	TimerTask animTask = new NewYearBallSpeedTask(this);

	private NewYearBall(Context context) {
		super(context);
	}

	public NewYearBall(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Moves every element of origin into result in random order and leaves origin empty. The loop
	 * counter only sets how many picks happen; each pick draws from the elements still left.
	 * Elements must be Booleans or the cast throws.
	 */
	private static Boolean shuffle(ArrayList origin, ArrayList result) {
		for (int i = origin.size() - 1; i >= 0; i--) {
			int order = new Random().nextInt(origin.size());
			result.add((Boolean) origin.get(order));
			origin.remove(order);
		}
		return true;
	}

	/**
	 * Each field is nulled after it is cancelled, so repeated calls do nothing, but a later
	 * startMoving would fail on the null timer.
	 */
	public final void cancelTimers() {
		if (animTask != null) {
			animTask.cancel();
			animTask = null;
		}
		if (animTimer != null) {
			animTimer.cancel();
			animTimer.purge();
			animTimer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	public final void setup(Handler handler) {
		index = 0;
		this.handler = handler;
		position = 0;

		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		// context is set only by the public constructor, so this needs a view built from XML.
		ballView = new ImageView(context, null);
		ballView.setBackgroundResource(R.drawable.new_year_ball_1);
		addView(ballView, params);

	}

	public final void setBallState(Boolean lighted) {
		if (lighted) {
			ballView.setBackgroundResource(R.drawable.new_year_ball_0);
		} else {
			ballView.setBackgroundResource(R.drawable.new_year_ball_1);
		}
	}

	/**
	 * arrayList holds three count/value pairs at indices 0 to 5, and each entry is read through
	 * toString and parsed as an int. For example, [2, 100, 1, 50, 0, 30] gives values [100, 100,
	 * 50]. A second call throws IllegalStateException because the timer tasks are already
	 * scheduled.
	 */
	public final void startMoving(ArrayList arrayList) {
		// set values
		values = new ArrayList<Integer>();
		for (int i = 0; i < Integer.parseInt(arrayList.get(0).toString()); ++i) {
			values.add(Integer.parseInt(arrayList.get(1).toString()));
		}
		for (int i = 0; i < Integer.parseInt(arrayList.get(2).toString()); ++i) {
			values.add(Integer.parseInt(arrayList.get(3).toString()));
		}
		for (int i = 0; i < Integer.parseInt(arrayList.get(4).toString()); ++i) {
			values.add(Integer.parseInt(arrayList.get(5).toString()));
		}

		shuffled = new ArrayList<Boolean>();
		for (int j = 0; j < 10; ++j) {
			ArrayList list = new ArrayList<Boolean>();
			list.add(false);
			list.add(true);
			list.add(false);
			list.add(true);
			list.add(false);
			NewYearBall.shuffle(list, shuffled);
		}
		Log.e("list", shuffled.toString());

		timer.schedule(timerTask, 0, 1000);
		animTimer.schedule(animTask, 0, 10);
	}
}
