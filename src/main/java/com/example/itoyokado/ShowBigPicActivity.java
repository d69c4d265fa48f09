/*
 * Shows one picture full screen with one-finger drag and two-finger zoom. onCreate records the
 * screen size and the url, and initPage hands the loading to the executor. onTouch does nothing
 * while bitmap is null. computeMinZoom and CenterImage read bitmap and displayMetrics, so both
 * must be set first. Each gesture applies its change to a snapshot taken when the gesture began,
 * then limits the scale and re-centres.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalreza.frameworks.bases.BaseActivity;

/**
 * 看大图：extra "url" 为相对路径；图片适应屏幕居中显示，单指拖动，双指缩放
 */
public class ShowBigPicActivity extends BaseActivity implements View.OnTouchListener {

	/**
	 * The zoom limit is relative to the fitting scale: at most 4 × minScaleR.
	 */
	static final float MAX_SCALE = 4f;
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	ImageView thumbView;
	ImageView picView;
	Bitmap bitmap;
	DisplayMetrics displayMetrics;
	int screenWidth;
	int screenHeight;
	Matrix imageMatrix = new Matrix();
	/**
	 * savedMatrix holds the transform at the start of a gesture, so every move applies the total
	 * offset or ratio since then instead of adding up per event.
	 */
	Matrix savedMatrix = new Matrix();
	float minScaleR = 1f;
	int mode = NONE;
	PointF start = new PointF();
	PointF mid = new PointF();
	float oldDist = 1f;
	String url = "";
	Handler handler = new ShowBigPicHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_big_pic);
		thumbView = (ImageView) findViewById(R.id.thumb);
		picView = (ImageView) findViewById(R.id.pic);
		picView.setOnTouchListener(this);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		url = getIntent().getExtras().getString("url");
	}

	@Override
	public void initPage() {
		super.initPage();
		startLoad();
	}

	void startLoad() {
		this.executor.submit(new ShowBigPicImageLoader(this, url));
	}

	/**
	 * 最小缩放：整张图放进屏幕
	 */
	void computeMinZoom() {
		// The smaller ratio makes the whole picture fit. With a 1080×1920 screen and a 2160×1920
		// bitmap, min(0.5, 1.0) = 0.5. setScale also drops any earlier translation.
		minScaleR = Math.min((float) displayMetrics.widthPixels / bitmap.getWidth(),
				(float) displayMetrics.heightPixels / bitmap.getHeight());
		imageMatrix.setScale(minScaleR, minScaleR);
	}

	/**
	 * 图片比屏幕小的方向居中，比屏幕大的方向不留空边
	 */
	void CenterImage() {
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// mapRect turns the bitmap bounds into their on-screen bounds under the current matrix.
		imageMatrix.mapRect(rect);
		imageMatrix.postTranslate(offset(rect.left, rect.right, displayMetrics.widthPixels),
				offset(rect.top, rect.bottom, displayMetrics.heightPixels));
	}

	private static float offset(float low, float high, int screen) {
		// When the picture is narrower than the screen on this axis, it is moved to the middle: a
		// screen of 1080 and a width of 540 starting at 100 gives (1080 − 540)/2 − 100 = 170, so
		// it ends at 270. When it is wider, any gap at the low or high edge is closed, and
		// otherwise it is left as is.
		if (high - low < screen)
			return (screen - (high - low)) / 2 - low;
		if (low > 0)
			return -low;
		if (high < screen)
			return screen - high;
		return 0;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (bitmap == null)
			return false;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(imageMatrix);
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// Spacings of 10 px or less are ignored, so a tiny starting distance can't make the
			// later ratio explode.
			if (oldDist > 10f) {
				savedMatrix.set(imageMatrix);
				mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture. Moves after a second finger lifts do nothing
			// until a new ACTION_DOWN.
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				imageMatrix.set(savedMatrix);
				imageMatrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
			} else if (mode == ZOOM) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					imageMatrix.set(savedMatrix);
					// The ratio is measured against the spacing at pointer-down: fingers going
					// from 200 to 300 px apart give 1.5×, about the midpoint fixed then.
					float scale = newDist / oldDist;
					imageMatrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}
		float[] values = new float[9];
		imageMatrix.getValues(values);
		// MSCALE_X serves as the scale because only uniform scaling is applied. Below the fit, the
		// scale is reset to minScaleR, and CenterImage then re-centres it. Above 4× the fit, the
		// transform reverts to the gesture-start snapshot.
		if (values[Matrix.MSCALE_X] < minScaleR)
			imageMatrix.setScale(minScaleR, minScaleR);
		else if (values[Matrix.MSCALE_X] > MAX_SCALE * minScaleR)
			imageMatrix.set(savedMatrix);
		CenterImage();
		picView.setImageMatrix(imageMatrix);
		// Returning true keeps the rest of the gesture's events coming to this listener.
		return true;
	}

	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
