/*
 * One cell of the sign-in calendar, used for weekday headers, day numbers and blanks. setDayInfo
 * writes the cell's text, colours it by column, and shows or hides the sign-in marker image.
 */
package com.example.itoyokado.wintervacation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.itoyokado.R;

public class WinterVacationTextView extends LinearLayout {

	private RelativeLayout rl1;
    private ImageView imageView1;
    private TextView textView1;
    private TextView weekLabel;
    private ImageView quoteView;
	public WinterVacationTextView(Context context,AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.winter_vacation_rl_text_view,this);
		if (!isInEditMode()) {
			rl1 = (RelativeLayout)findViewById(R.id.rl1);
			imageView1 = (ImageView)findViewById(R.id.imageView1);
			textView1 = (TextView)findViewById(R.id.textView1);
		}
	}	
	private WinterVacationTextView(Context context) {
		super(context);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.winter_vacation_rl_text_view,this);
	}
	
	
	
	/**
	 * Header cells pass week -1 and blank cells -2, so both fall through to black text; only
	 * columns 5 and 6 of the day grid turn red.
	 */
	public final void setDayInfo(String text,Boolean st,int week)
	{
		textView1.setText(text);
		// Columns 5 and 6 are Saturday and Sunday
		if( (week == 6 || week == 5) )
		{
			textView1.setTextColor(Color.parseColor("#ff0000"));
		}
		else
		{
			textView1.setTextColor(Color.parseColor("#000000"));
		}
		// st is unboxed here, so it must not be null; GONE hides the marker without leaving a gap.
		if(st)
		{
			imageView1.setVisibility(View.VISIBLE);
		}
		else
		{
			imageView1.setVisibility(View.GONE);
		}
	}
}
