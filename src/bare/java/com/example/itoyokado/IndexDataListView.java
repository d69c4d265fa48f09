package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.data.ProductInfo;

/** Temporary bare view: stands in for IndexDataListView (IndexActivity's dormant list) until its issue makes the real one compile (then this file goes). */
public class IndexDataListView extends LinearLayout {
	public ProductInfo item;
	public int rowIndex = 0;

	public IndexDataListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void bind(ProductInfo obj, Handler handler) {
		item = obj;
		rowIndex = obj.getRank();
	}
}
