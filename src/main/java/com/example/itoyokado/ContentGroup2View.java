/*
 * A LinearLayout that inflates content_group2_view and binds a title TextView and an ll1 child
 * container. setTitle writes the title and stores the handler. appendView adds a child view at the
 * end of the container, and the private helpers read, insert, count or clear its children.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContentGroup2View extends LinearLayout {

	private TextView titleText;
	private Handler handler;	
	private LinearLayout container;

	
	
	/**
	 * Only this class can call it, and it binds neither field, so every method here would throw on
	 * an instance built this way.
	 */
	private ContentGroup2View(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_group2_view, this);
		
	}

	public ContentGroup2View(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_group2_view, this);
		
		
		// In the layout editor preview both container and titleText stay null.
		if (this.isInEditMode()) {
			return;
		}
		
		//绑定组件
		
		this.container = (LinearLayout)this.findViewById(R.id.ll1);
		this.titleText = (TextView)this.findViewById(R.id.textView1);
					

	}
	
	
	//方法
	
	
	public final void setTitle(String title, Handler handler) {		
		this.handler = handler;
		this.titleText.setText(title);
		
	}

	private View getItemView(int nIndex) {
		// Returns null when nIndex is outside 0 to the child count minus one.
		return this.container.getChildAt(nIndex);
	}

	private void clearItems() {
		this.container.removeAllViews();
	}
	
	private void insertView(View view, int nIndex) {
		
		// An index of -1 appends; other values outside 0 to the child count make addView throw.
		this.container.addView(view, nIndex);
	}


	public final void appendView(View view) {
		
		// Children keep the order in which they are appended.
		this.container.addView(view);
		
	}
	
	private int countItems() {
		return this.container.getChildCount();
	}



}
