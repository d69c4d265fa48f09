/*
 * A LinearLayout that inflates content_lines_view into itself. It binds no child views and defines
 * no methods beyond its two constructors, so every field stays at its default.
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

public class ContentLinesView extends LinearLayout {


	private RelativeLayout rootLayout;
	private ImageView icon;
	private TextView titleText;
	private String text;
	private Handler handler;
	
	
	/**
	 * Only this class can call it; layout inflation uses the two-argument constructor.
	 */
	private ContentLinesView(Context context) {
		super(context);		

		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_lines_view, this);
		
	}

	public ContentLinesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_lines_view, this);
		
		
		// Nothing follows this check, so the return makes no difference to the result.
		if (this.isInEditMode()) {
			return;
		}
		
		
	}
		
}
