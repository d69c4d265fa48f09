/*
 * Score pop-up that shows a number both as text and as up to two digit images cut from one strip
 * bitmap. The XML constructor inflates the layout, builds an animation that pops the view in and
 * then fades it out, hides the view, and slices the strip into ten digit bitmaps. Each setScore
 * call picks the digit images, sets the text and restarts the animation.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

import com.nineoldandroids.animation.ObjectAnimator;
import com.example.itoyokado.R;

public class NewYearHit extends LinearLayout {

	private int count = 0;

	private int digitCount = 10;
	private Bitmap[] digits = null;
	private int digitWidth = 59;
	private int digitHeight = 66;
	private BitmapFactory.Options decodeOptions;

	private TextView scoreText;
	private ImageView iconImage;
	private ImageView tensImage;
	private ImageView unitsImage;
	private ImageView imageView;
	private Context context;
	com.nineoldandroids.animation.AnimatorSet animatorSet = null;
	com.nineoldandroids.animation.AnimatorSet animator;

	private NewYearHit(Context context) {
		super(context);

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_hit, this);
	}

	// コンストラクタでレイアウトファイルを展開、各種部品のIDセットを行う
	public NewYearHit(Context context, AttributeSet attrs) {
		super(context, attrs);

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_hit, this);

		// 各種部品のIDセットを行う
		scoreText = (TextView) findViewById(R.id.textView1);
		iconImage = (ImageView) findViewById(R.id.imageView1);
		tensImage = (ImageView) findViewById(R.id.imageView2);
		unitsImage = (ImageView) findViewById(R.id.imageView3);

		ObjectAnimator mFadeInAnim = ObjectAnimator.ofFloat(NewYearHit.this, "alpha",
				new float[] { 0.0F, 1.0F }).setDuration(200L); // アルファ値を0.2秒かけて0→1に
		ObjectAnimator mScaleInAnimX = ObjectAnimator.ofFloat(NewYearHit.this, "scaleX", new float[] {
				0.2F, 1.0F }).setDuration(200L); // スケールを0.2秒かけて0.2→1に
		ObjectAnimator mScaleInAnimY = ObjectAnimator.ofFloat(NewYearHit.this, "scaleY", new float[] {
				0.2F, 1.0F }).setDuration(200L); // スケールを0.2秒かけて0.2→1に
		ObjectAnimator mFadeOutAnim = ObjectAnimator.ofFloat(NewYearHit.this, "alpha",
				new float[] { 1.0F, 0.0F }).setDuration(1000L);// アルファ値を1秒かけて1→0に

		// アニメーションセットを作成
		animatorSet = new com.nineoldandroids.animation.AnimatorSet();
		animatorSet.playTogether(mFadeInAnim, mScaleInAnimX, mScaleInAnimY);		
		animatorSet.playSequentially(mFadeInAnim, mFadeOutAnim);

		// Starts invisible so nothing shows before the first setScore.
		setAlpha(0.0F);

		digitCount = 10;
		decodeOptions = new BitmapFactory.Options();

		// 決まった個数のBitmapを作るための読み込み
		Bitmap d = loadDigitsBitmap(context);

		// Integer division splits the strip into equal slices. A 590-pixel strip gives 59-pixel
		// digits, with digit i at x = 59 * i; any remainder pixels at the right edge are never
		// used.
		digitWidth = d.getWidth() / digitCount;
		digitHeight = d.getHeight();

		digits = new Bitmap[digitCount];

		int x = 0;
		for (int i = 0; i < digitCount; i++) {
			digits[i] = cropBitmap(d, x, digitWidth, digitHeight);
			x += digitWidth;
		}		

	}

	/**
	 * 数字画像のリソースを読み込む
	 */
	private static Bitmap loadDigitsBitmap(Context context) {
		// RGB_565 has no alpha channel, so the digit images carry no transparency.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565; // 色数特定
		options.inPurgeable = true;
		options.inInputShareable = true;

		return BitmapUtils.decodeRawResource(context, R.drawable.new_year_number, options);
	}

	/**
	 * Takes a full-height slice starting at x; x plus the width must stay inside the original or
	 * createBitmap throws.
	 */
	private static Bitmap cropBitmap(Bitmap original, int x, int orginalDigitWidth, int orginalDigitHeight) {
		return Bitmap.createBitmap(original, x, 0, orginalDigitWidth, orginalDigitHeight);
	}

	/**
	 * Handles scores 0 to 29. Below 10 the single digit goes in tensImage and unitsImage is
	 * cleared; 17 sets digits[1] and digits[7]. A negative score indexes outside digits and
	 * throws.
	 */
	public final void setScore(int score) {
		if (score < 10) {
			tensImage.setImageBitmap(digits[score]);
			unitsImage.setImageBitmap(null);
		} else if (score >= 10 && score < 20) {
			tensImage.setImageBitmap(digits[1]);
			unitsImage.setImageBitmap(digits[score - 10]);
		} else if (score >= 20 && score < 30) {
			tensImage.setImageBitmap(digits[2]);
			unitsImage.setImageBitmap(digits[score - 20]);
		}
		scoreText.setText(new StringBuilder().append(score).toString());

		animatorSet.start();
	}
}
