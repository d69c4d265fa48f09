/*
 * Pre-draw hook that resizes the detail banner once, to a 640:360 ratio, from the width it
 * measured during layout. activity.flag is the shared one-shot guard that stops later passes from
 * resizing again.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * 控件重绘的时候 监听缩放的控件
 */
final class CouponsDetailLayoutListener implements ViewTreeObserver.OnPreDrawListener {
	final CouponsDetailActivity activity;

	CouponsDetailLayoutListener(CouponsDetailActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public final boolean onPreDraw() 
	{
		if (!activity.flag) 
		{
			// flag is set before resizing, so later pre-draw passes skip this block, including the
			// pass that setLayoutParams triggers.
			activity.flag = true;

			// 在这里可以安全的得到控件的大小
			int h1 = activity.bannerImage.getMeasuredHeight();
			int w2 = activity.bannerImage.getMeasuredWidth();

			// 宽是640 高是360 缩放比例是4:2.25 计算调整控件后的宽高
			int width = w2;
			// Integer division truncates. A measured width of 1080 gives 1080 * 360 / 640 = 607.
			int height = width * 360 / 640;

			Log.e("aaaaaaaaa",""+ width+"|"+h1+height);

			// 根据调整后的宽高调整控件的大小
			android.widget.RelativeLayout.LayoutParams layParams = new android.widget.RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layParams.height = height;
			layParams.width = width;
			activity.bannerImage.setLayoutParams(layParams);
		}
		// Returning true lets the current draw go ahead.
		return true;
	}

}
