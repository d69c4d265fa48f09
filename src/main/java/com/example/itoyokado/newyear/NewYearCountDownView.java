/*
 * Inflated count-down panel whose single ImageView fades from fully opaque to transparent over one
 * second per step. showTwo, showOne and showZero each set a different count-down drawable and
 * start a fresh fade. Each attaches a different listener class, which is handed this view.
 * startAnimation fades whatever image is already shown and keeps its set in animatorSet. Every
 * fade starts from an explicit alpha of 1, so each step shows its image even after the previous
 * fade left the view transparent.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.example.itoyokado.R;

public class NewYearCountDownView extends LinearLayout {

	Handler handler;
	ImageView imageView;
	private Context context;
	/**
	 * Only startAnimation stores its set here; the show methods keep theirs in locals.
	 */
	private com.nineoldandroids.animation.AnimatorSet animatorSet = null;

	int count = 0;

	/**
	 * Leaves imageView and context unset, so the show methods need an instance made by the public
	 * constructor.
	 */
	private NewYearCountDownView(Context context) {
		super(context);

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater)context.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_count_down_view, this);

	}

	// コンストラクタでレイアウトファイルを展開、各種部品のIDセットを行う
	public NewYearCountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater)context.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_count_down_view, this);

		// 各種部品のIDセットを行う
		imageView = (ImageView)findViewById(R.id.imageView1);
	}
	
	/**
	 * A new AnimatorSet is built on every call, so overlapping calls run independent fades on the
	 * same alpha property.
	 */
	void showTwo() {
		imageView.setBackgroundResource(R.drawable.new_year_count_down_2);
		ObjectAnimator mFadeOutAnim = ObjectAnimator.ofFloat(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).setDuration(1000L);// アルファ値を1秒かけて1→0に
		com.nineoldandroids.animation.AnimatorSet mAnimatorSet = new com.nineoldandroids.animation.AnimatorSet();
		mAnimatorSet.playTogether(new com.nineoldandroids.animation.Animator[] {mFadeOutAnim});
		mAnimatorSet.addListener(new CountDownLoopListener(NewYearCountDownView.this));
		mAnimatorSet.start();		
	}
	
	void showOne() {
		imageView.setBackgroundResource(R.drawable.new_year_count_down_1);
		ObjectAnimator mFadeOutAnim = ObjectAnimator.ofFloat(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).setDuration(1000L);// アルファ値を1秒かけて1→0に
		com.nineoldandroids.animation.AnimatorSet mAnimatorSet = new com.nineoldandroids.animation.AnimatorSet();
		mAnimatorSet.playTogether(new com.nineoldandroids.animation.Animator[] {mFadeOutAnim});
		mAnimatorSet.addListener(new CountDownResetListener(NewYearCountDownView.this));
		mAnimatorSet.start();
	}
	
	void showZero() {
		imageView.setBackgroundResource(R.drawable.new_year_count_down_0);
		ObjectAnimator mFadeOutAnim = ObjectAnimator.ofFloat(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).setDuration(1000L);// アルファ値を1秒かけて1→0に
		com.nineoldandroids.animation.AnimatorSet mAnimatorSet = new com.nineoldandroids.animation.AnimatorSet();
		mAnimatorSet.playTogether(new com.nineoldandroids.animation.Animator[] {mFadeOutAnim});
		mAnimatorSet.addListener(
				new CountDownFinishListener(NewYearCountDownView.this));
		mAnimatorSet.start();
	}

	/**
	 * Fades without changing the drawable, so it animates whatever the layout or an earlier step
	 * left in imageView.
	 */
	public final void startAnimation() {
		ObjectAnimator mFadeOutAnim = ObjectAnimator.ofFloat(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).setDuration(1000L);// アルファ値を1秒かけて1→0に
		animatorSet = new com.nineoldandroids.animation.AnimatorSet();
		animatorSet.playTogether(new com.nineoldandroids.animation.Animator[] {mFadeOutAnim});
		animatorSet.addListener(new CountDownStepListener(NewYearCountDownView.this));
		animatorSet.start();
	}

	public final void setHandler(Handler handler) {
		this.handler = handler;
	}
}
