package com.example.itoyokado.newyear;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c.a.v;
import com.example.itoyokado.R;

public class NewYearCountDownView extends LinearLayout {

	Handler handler;
	ImageView imageView;
	private Context context;
	private com.c.a.e animatorSet = null;

	int count = 0;

	/**
	 * Inflates the layout but leaves imageView and context null.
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
	 * Each show method swaps the image, then fades it out over 1000 ms; only the listener attached
	 * differs.
	 */
	void showTwo() {
		imageView.setBackgroundResource(R.drawable.new_year_count_down_2);
		v mFadeOutAnim = v.a(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).a_(1000L);// アルファ値を1秒かけて1→0に
		// This animator set is local; only startAnimation keeps its set in animatorSet.
		com.c.a.e mAnimatorSet = new com.c.a.e();
		mAnimatorSet.a(new com.c.a.a[] {mFadeOutAnim});
		mAnimatorSet.a(new CountDownLoopListener(NewYearCountDownView.this));
		mAnimatorSet.a();		
	}
	
	void showOne() {
		imageView.setBackgroundResource(R.drawable.new_year_count_down_1);
		v mFadeOutAnim = v.a(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).a_(1000L);// アルファ値を1秒かけて1→0に
		com.c.a.e mAnimatorSet = new com.c.a.e();
		mAnimatorSet.a(new com.c.a.a[] {mFadeOutAnim});
		mAnimatorSet.a(new CountDownResetListener(NewYearCountDownView.this));
		mAnimatorSet.a();
	}
	
	/**
	 * Same fade as showTwo, with CountDownFinishListener attached.
	 */
	void showZero() {
		imageView.setBackgroundResource(R.drawable.new_year_count_down_0);
		v mFadeOutAnim = v.a(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).a_(1000L);// アルファ値を1秒かけて1→0に
		com.c.a.e mAnimatorSet = new com.c.a.e();
		mAnimatorSet.a(new com.c.a.a[] {mFadeOutAnim});
		mAnimatorSet.a(
				new CountDownFinishListener(NewYearCountDownView.this));
		mAnimatorSet.a();
	}

	/**
	 * Fades the current image without changing it first; imageView exists only with the
	 * two-argument constructor.
	 */
	public final void startAnimation() {
		v mFadeOutAnim = v.a(this.imageView, "alpha",
				new float[] { 1.0F, 0.0F }).a_(1000L);// アルファ値を1秒かけて1→0に
		animatorSet = new com.c.a.e();
		animatorSet.a(new com.c.a.a[] {mFadeOutAnim});
		animatorSet.a(new CountDownStepListener(NewYearCountDownView.this));
		animatorSet.a();
	}

	public final void setHandler(Handler handler) {
		this.handler = handler;
	}
}
