/*
 * Sizes the first image of a two-image row once, before a draw. It uses the width stored in
 * SettingsStore rather than the image's measured width, and a height of width × 280 / 640.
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
final class Img2FirstSizeListener implements
		ViewTreeObserver.OnPreDrawListener {

	final InformationListImg2View view;

	Img2FirstSizeListener(InformationListImg2View view) {
		this.view = view;
	}

	@Override
	public final boolean onPreDraw() {
		// firstLoaded is kept apart from secondLoaded, so each image is resized once by its own
		// listener.
		if (!this.view.firstLoaded) {
			this.view.firstLoaded = true;
			int h = this.view.firstImage.getMeasuredHeight();
			int w = SettingsStore.getWidth();
			// For a stored width of 720: 720 × 280 = 201600, and / 640 gives 315.
			int finalHeight = w * 280 / 640;

			Log.e("aaaaaaaaa", w + "|" + h + finalHeight);
			android.widget.RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			linearParams.height = finalHeight;
			linearParams.width = w;
			this.view.firstImage.setLayoutParams(linearParams);

		}
		// Returning true never cancels the draw.
		return true;
	}
}
