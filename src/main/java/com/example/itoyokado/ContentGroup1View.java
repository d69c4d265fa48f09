/*
 * A LinearLayout that inflates content_group1_view into itself and keeps child views in its ll1
 * container. appendView adds to the end of that container, and the private helpers read, insert,
 * count or clear its children. In the layout editor the constructor returns before binding, so
 * container stays null there.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class ContentGroup1View extends LinearLayout {
	



	private Handler handler;	
	private LinearLayout container;
	
	
	/**
	 * Only this class can call it; layout inflation goes through the two-argument constructor.
	 */
	private ContentGroup1View(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_group1_view, this);
		
	}

	public ContentGroup1View(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_group1_view, this);
		
		
		// isInEditMode is true in the layout editor preview, where the container lookup is
		// skipped.
		if (this.isInEditMode()) {
			return;
		}
		
		
		//绑定组件
		this.container = (LinearLayout)this.findViewById(R.id.ll1);
								

	}
		
	
	//方法
	

	private View getItemView(int nIndex) {
		// getChildAt returns null for an index outside 0 to the child count minus one.
		return this.container.getChildAt(nIndex);
	}

	private void clearItems() {
		this.container.removeAllViews();
	}

	private void insertView(View view, int nIndex) {
		
		// An index of -1 appends; any other value outside 0 to the current child count makes
		// addView throw.
		this.container.addView(view, nIndex);

	}
	
	/**
	 * Throws NullPointerException in edit mode, where container is never bound.
	 */
	public final void appendView(View view) {		
		this.container.addView(view);
				
	}
	
	private void setHandler(Handler handler) {
		this.handler = handler;
	}

	private int countItems() {
		return this.container.getChildCount();
	}

}
