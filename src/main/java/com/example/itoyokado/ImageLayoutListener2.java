/*
 * Pre-draw hook that sizes the cover image to its measured width and a 640:260 ratio.
 * activity.loading makes the resize happen only on the first pass that sees it false. The method
 * returns true on every pass, so drawing always proceeds.
 */
package com.example.itoyokado;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class ImageLayoutListener2 implements ViewTreeObserver.OnPreDrawListener{
    final GameIndexActivity activity ;

	public ImageLayoutListener2(GameIndexActivity mainActivity) {
		activity = mainActivity ;
	}

	public final boolean onPreDraw() {

		if (activity.loading == false) {
			activity.loading = true;

			int coverHeight = activity.coverView.getMeasuredHeight();
			int coverWidth = activity.coverView.getMeasuredWidth() ;
			
			int width = coverWidth ;
			// For a measured width of 1080 px, the height is 1080*260/640 = 438 after integer
			// truncation.
			int height = coverWidth * 260 / 640 ;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.height = height ;
            lp.width = width ;
            activity.coverView.setLayoutParams(lp) ;
		}
		return true;
	}

}
