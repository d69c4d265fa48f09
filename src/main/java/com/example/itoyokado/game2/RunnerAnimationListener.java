/*
 * Handed to the hit sequence in RunnerSprite.setAction("劈"); its b() reports the end through
 * notifyHitFinished, switches the runner back to "跑" and calls an() on hitSprite.
 */
package com.example.itoyokado.game2;

import android.util.Log;

import org.andengine.c.f.b_2;

//劈动作动画的监听
final class RunnerAnimationListener implements b_2 {
	final com.example.itoyokado.game2.RunnerSprite runner;
	RunnerAnimationListener(com.example.itoyokado.game2.RunnerSprite runner) {
		this.runner=runner;
	}
	public void a() {
		this.runner.runSprite.an();
	}

	public void a(int pCurrentFrameIndex) {
	}

	public void b() {
		Log.e("羊羊","结束");
		this.runner.notifyHitFinished();
		this.runner.setAction("跑");
		this.runner.hitSprite.an();
	}
	public void c() {
	}
}
