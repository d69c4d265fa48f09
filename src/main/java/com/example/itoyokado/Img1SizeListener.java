/*
 * Sizes the cover image once, just before a draw, to its own measured width and a height of width
 * × 280 / 640.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * 图片动态宽度
 * 
 */
final class Img1SizeListener implements
		ViewTreeObserver.OnPreDrawListener {

	final InformationListImg1View view;

	Img1SizeListener(InformationListImg1View informationListImg1View) {
		this.view = informationListImg1View;
	}

	@Override
	public final boolean onPreDraw() {
		// The loaded flag on the shared view limits the resize to the first pre-draw. Without it,
		// new layout params would be built and set before every draw.
		if (!this.view.loaded) {
			this.view.loaded = true;
			int h = this.view.coverImage.getMeasuredHeight();
			int w = this.view.coverImage.getMeasuredWidth();
			// Integer division truncates. A measured width of 1080 gives 302400 / 640 = 472.
			int finalHeight = w * 280 / 640;

			Log.e("aaaaaaaaa", w + "|" + h + finalHeight);
			android.widget.RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			linearParams.height = finalHeight;
			linearParams.width = w;
			this.view.coverImage.setLayoutParams(linearParams);

		}
		// Returning true lets the current draw go ahead.
		return true;
	}
}
