/*
 * Resizes cardImage once, on the first pre-draw pass, to its measured width and a height in a
 * 640:360 ratio; the done flag stops later passes from doing it again.
 */
package com.example.itoyokado;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class ScratchCardLayoutListener implements
		ViewTreeObserver.OnPreDrawListener
{
	final ScratchCardActivity activity;

	ScratchCardLayoutListener(ScratchCardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onPreDraw()
	{
		if (!this.activity.done) {
			this.activity.done = true;
			this.activity.cardImage.getMeasuredHeight();
			int width = this.activity.cardImage
					.getMeasuredWidth();
			// Integer math: a width of 1080 gives 1080*360/640 = 607.
			int height = (width * 360 / 640);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					-2, -2);
			lp.height = height;

			lp.width = width;

			this.activity.cardImage.setLayoutParams(lp);
		}

		return true;
	}
}
