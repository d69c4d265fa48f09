/*
 * A title row that inflates content_title2_view and binds only textView1. setTitle writes the
 * title text and stores the handler; the icon, subtitle and layout fields are never assigned.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ContentTitle2View extends LinearLayout {


	private RelativeLayout rootLayout;
	private ImageView icon;
	private TextView titleText;
	private TextView subtitleText;
	private String text;
	private Handler handler;


	/**
	 * Only this class can call it, and it binds no views, so setTitle would throw on an instance
	 * built this way.
	 */
	private ContentTitle2View(Context context) {
		super(context);		

		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_title2_view, this);

	}

	public ContentTitle2View(Context context, AttributeSet attrs) {
		super(context, attrs);

		//装载布局

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_title2_view, this);


		// In the layout editor preview titleText stays null, so setTitle would throw
		// NullPointerException.
		if (this.isInEditMode()) {
			return;
		}


		//绑定组件
		this.titleText = (TextView)this.findViewById(R.id.textView1);


	}



	//方法


	public final void setTitle(String title, Handler handler) {		

		// Only stored; no code in this class sends to it.
		this.handler = handler;
		this.titleText.setText(title);

	}


}
