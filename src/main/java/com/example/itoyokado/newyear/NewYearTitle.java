/*
 * Progress bar view that draws a background bitmap, then the part of a second bitmap that lies
 * left of progressWidth on top of it. Both bitmaps are decoded and scaled to the view's width on
 * the first draw. That draw also fixes the pixels-per-step scale from maxProgress, so
 * setMaxProgress must be called before the view first draws. showCount turns a step count into a
 * clip width and requests a redraw.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.itoyokado.R;

import com.jalreza.frameworks.crashdownload.BitmapUtils;
import java.util.ArrayList;

public class NewYearTitle extends View {

	Bitmap backgroundBitmap;
	Bitmap progressBitmap;

	private ArrayList items;
	private LinearLayout container;
	private ImageView imageView;

	private Context context;
	private int maxProgress = 0;
	private int level = 0;

	private float progressWidth = 0;
	/**
	 * Pixels per progress step in view coordinates; zero until the first draw loads the bitmaps.
	 */
	private float progressScale = 0;
	private float progressOffset = 0;
	private Canvas canvas;

	private NewYearTitle(Context context) {
		super(context);
	}

	public NewYearTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Scales uniformly by view width / bitmap width so the bitmap fills the width. For example, a
	 * 640-pixel bitmap in a 320-pixel view gives factor 0.5; with maxProgress 10, progressScale =
	 * (640 - 238 - 13) * 0.5 / 10 = 19.45 and progressOffset = 12.5.
	 */
	private Bitmap loadScaledBitmap(Context context, int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565; // 色数特定
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap bmp = BitmapUtils.decodeRawResource(context, id, options);

		float scaleFactorX = (float) getWidth() / bmp.getWidth();
		Matrix matrix = new Matrix();
		matrix.postScale(scaleFactorX, scaleFactorX);

		// Each call overwrites progressScale and progressOffset, so the kept values come from the
		// bitmap loaded last, new_year_progressbar_1.
		progressScale = (bmp.getWidth() - 238 - 13) * scaleFactorX / maxProgress;
		progressOffset = 25 * scaleFactorX;

		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
	}

	private void drawProgress(Canvas canvas) {
		if (backgroundBitmap == null) {
			// 画面サイズに合った表示画像を作る
			backgroundBitmap = loadScaledBitmap(context, R.drawable.new_year_progressbar_0);
		}
		if (progressBitmap == null) {
			progressBitmap = loadScaledBitmap(context, R.drawable.new_year_progressbar_1);
		}

		// ベース表示
		canvas.drawBitmap(backgroundBitmap, 0, 0, null);

		Paint mPaint = new Paint();
		// ビットマップのフィルター描画を行わない
		mPaint.setFilterBitmap(false);

		int sc = canvas.saveLayer(0, 0, backgroundBitmap.getWidth() + 0, backgroundBitmap.getHeight() + 0, null,
				Canvas.ALL_SAVE_FLAG);

		// 進捗幅の矩形でマスクをかける
		canvas.drawRect(0, 0, progressWidth, backgroundBitmap.getHeight(), mPaint);

		// 重ね合わせる画像との共通領域にsrcを描画する
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(progressBitmap, 0, 0, mPaint);

		// 設定を解除
		mPaint.setXfermode(null);
		canvas.restoreToCount(sc);
	}

	public final void setMaxProgress(int max) {
		maxProgress = max;
	}

	/**
	 * With the numbers above, p = 4 gives 4 * 19.45 + 12.5 = 90.3 pixels. Before the first draw
	 * both factors are zero, so the width is 0 and stays 0 until showCount is called again.
	 */
	public final void showCount(int p) {
		progressWidth = p * progressScale + progressOffset;
		invalidate();
	}

	@Override protected void onDraw(Canvas mCanvas)
	{
		super.onDraw(mCanvas);

		// Loaded here rather than in the constructor because getWidth is 0 until layout, and the
		// scale depends on it.
		if (backgroundBitmap == null)
		{
			// 画面サイズに合った表示画像を作る
			backgroundBitmap = loadScaledBitmap(context, R.drawable.new_year_progressbar_0);
		}
		if (progressBitmap == null)
		{
			progressBitmap = loadScaledBitmap(context, R.drawable.new_year_progressbar_1);
		}

		// ベース表示
		mCanvas.drawBitmap(backgroundBitmap, 0, 0, null);

		Paint mPaint = new Paint();
		// ビットマップのフィルター描画を行わない
		mPaint.setFilterBitmap(false);

		// The offscreen layer lets SRC_IN keep progressBitmap pixels only where the rectangle was
		// drawn, so the progress image covers x = 0 to progressWidth over the background;
		// restoreToCount composites the layer back.
		int sc = mCanvas.saveLayer(0, 0, backgroundBitmap.getWidth() + 0, backgroundBitmap.getHeight() + 0, null,
				Canvas.ALL_SAVE_FLAG);

		// 進捗幅の矩形でマスクをかける
		mCanvas.drawRect(0, 0, progressWidth, backgroundBitmap.getHeight(), mPaint);

		// 重ね合わせる画像との共通領域にsrcを描画する
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		mCanvas.drawBitmap(progressBitmap, 0, 0, mPaint);

		// 設定を解除
		mPaint.setXfermode(null);
		mCanvas.restoreToCount(sc);
	}
}
