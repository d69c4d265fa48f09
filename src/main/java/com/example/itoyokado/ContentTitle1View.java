/*
 * A title row that inflates content_title1_view and binds textView1 for the text and rl1 as the
 * click target. setTitle writes the text and stores the handler that the click listener, built
 * with this view, is given access to.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Clicks are taken by the rl1 layout, not by the whole view, and send what 2002 (share).
 */
public class ContentTitle1View extends LinearLayout {

	private RelativeLayout rootLayout;
	private TextView titleText;
	private String title;
	/**
	 * Package-visible, so other classes in this package, such as the listener that receives this
	 * view, can read it.
	 */
	Handler handler;

	
	
	private ContentTitle1View(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_title1_view, this);
		
	}

	public ContentTitle1View(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_title1_view, this);
		
		
		// In the layout editor preview titleText and rootLayout stay null, so setTitle would throw
		// there.
		if (this.isInEditMode()) {
			return;
		}
		
		
		//绑定组件
		
		this.titleText = (TextView)this.findViewById(R.id.textView1);
		this.rootLayout = (RelativeLayout)this.findViewById(R.id.rl1);
		
		//设置事件监听器
		this.rootLayout.setClickable(true);
		this.rootLayout.setOnClickListener(this.clickListener);
		
	}
		
	private View.OnClickListener clickListener = new Title1ClickListener(this);
	
	//方法
	

	
	public final void setTitle(String title, Handler handler) {		
		// Replaces any earlier handler, so later clicks go to the most recent one.
		this.handler = handler;
		this.titleText.setText(title);
		
	}
		
}
