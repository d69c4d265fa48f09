package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Temporary bare view: stands in for PullToRefreshDataView (IndexActivity's dormant list) until its issue makes the real one compile (then this file goes). */
public class PullToRefreshDataView extends LinearLayout {
	public PullToRefreshDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final View getChild(int p) {
		return getChildAt(p);
	}

	public final void clearItems() {
		removeAllViews();
	}

	public final void appendItem(View item) {
		addView(item);
	}

	public final int getItemCount() {
		return getChildCount();
	}
}
