/*
 * Sizes the second image of a two-image row once, before a draw. It uses the width stored in
 * SettingsStore and a height of width × 280 / 640.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.example.data.SettingsStore;

/**
 * 图片动态宽度
 * 
 */
final class Img2SecondSizeListener implements
		ViewTreeObserver.OnPreDrawListener {

	final InformationListImg2View view;

	Img2SecondSizeListener(InformationListImg2View view) {
		this.view = view;
	}

	@Override
	public final boolean onPreDraw() {
		// secondLoaded limits the resize to the first pre-draw and is independent of firstLoaded.
		if (!this.view.secondLoaded) {
			this.view.secondLoaded = true;
			int h = this.view.secondImage.getMeasuredHeight();
			int w = SettingsStore.getWidth();
			// For a stored width of 480: 480 × 280 = 134400, and / 640 gives 210. The remainder is
			// dropped.
			int finalHeight = w * 280 / 640;

			Log.e("aaaaaaaaa", w + "|" + h + finalHeight);
			android.widget.RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			linearParams2.height = finalHeight;
			linearParams2.width = w;
			this.view.secondImage.setLayoutParams(linearParams2);

		}
		// Returning true never cancels the draw.
		return true;
	}
}
