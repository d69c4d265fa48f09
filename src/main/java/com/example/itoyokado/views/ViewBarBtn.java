/*
 * A tab-bar button that inflates one layout into itself, then lets callers show or hide a badge
 * marker and set the tab's label, icon background and label colour. The three child views are
 * found once at construction and reused by every later call. A tab's look depends only on its
 * label text and whether it is selected.
 */
package com.example.itoyokado.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.itoyokado.R;

public class ViewBarBtn extends LinearLayout{

	private LinearLayout llimg; 
	private TextView tvv1;
	private RelativeLayout msg40;

	public ViewBarBtn(Context context) {
		super(context);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.tool_bar_btn_view,this);
		llimg = (LinearLayout)findViewById(R.id.llimg);
		tvv1 = (TextView)findViewById(R.id.tvv1);
		msg40 = (RelativeLayout)findViewById(R.id.msg40);
	}

	/**
	 * Both constructors look up the child views, so updateBadge and setTabState work on instances
	 * built in code as well as those inflated from XML.
	 */
	public ViewBarBtn(Context context,AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.tool_bar_btn_view,this);
		// Only the XML constructor marks the button clickable; one built in code keeps
		// LinearLayout's default of not clickable.
		this.setClickable(true);
		llimg = (LinearLayout)findViewById(R.id.llimg);
		tvv1 = (TextView)findViewById(R.id.tvv1);
		msg40 = (RelativeLayout)findViewById(R.id.msg40);
	}
	
	/**
	 * Only whether there are items matters: any count above zero shows the badge, while zero or a
	 * negative count hides it with GONE so it takes no layout space. The number itself is never
	 * shown.
	 */
	public final void updateBadge(int count)
	{
		if(count>0)
		{
			msg40.setVisibility(View.VISIBLE);
		}
		else
		{
			msg40.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Sets the label first, then picks the drawable for one of five known labels: the _d drawable
	 * with #00a1e9 when st is true, the _n drawable with #949494 otherwise. Any other label keeps
	 * the previous background and colour. tt must not be null, and st is unboxed, so it must not
	 * be null either.
	 */
	public final void setTabState(String tt,Boolean st)
	{
		tvv1.setText(tt);
		if(tt.equals("首页"))
    	{
    		if(st)
    		{
    			llimg.setBackgroundResource(R.drawable.bar_zx_d);
    			tvv1.setTextColor(Color.parseColor("#00a1e9"));
    		}
    		else
    		{
    			llimg.setBackgroundResource(R.drawable.bar_zx_n);
    			tvv1.setTextColor(Color.parseColor("#949494"));
    		}
    	}
    	else if(tt.equals("网超"))
    	{
    		if(st)
    		{
    			llimg.setBackgroundResource(R.drawable.bar_wc_d);
    			tvv1.setTextColor(Color.parseColor("#00a1e9"));
    		}
    		else
    		{
    			llimg.setBackgroundResource(R.drawable.bar_wc_n);
    			tvv1.setTextColor(Color.parseColor("#949494"));
    		}
    	}
    	else if(tt.equals("玩转伊藤"))
    	{
    		if(st)
    		{
    			llimg.setBackgroundResource(R.drawable.bar_fw_d);
    			tvv1.setTextColor(Color.parseColor("#00a1e9"));
    		}
    		else
    		{
    			llimg.setBackgroundResource(R.drawable.bar_fw_n);
    			tvv1.setTextColor(Color.parseColor("#949494"));
    		}
    	}
    	
    	else if(tt.equals("我的"))
    	{
    		if(st)
    		{
    			llimg.setBackgroundResource(R.drawable.bar_me_d);
    			tvv1.setTextColor(Color.parseColor("#00a1e9"));
    		}
    		else
    		{
    			llimg.setBackgroundResource(R.drawable.bar_me_n);
    			tvv1.setTextColor(Color.parseColor("#949494"));
    		}
    	}
    	else if(tt.equals("更多"))
    	{
    		if(st)
    		{
    			llimg.setBackgroundResource(R.drawable.bar_gd_d);
    			tvv1.setTextColor(Color.parseColor("#00a1e9"));
    		}
    		else
    		{
    			llimg.setBackgroundResource(R.drawable.bar_gd_n);
    			tvv1.setTextColor(Color.parseColor("#949494"));
    		}
    	}
	}
}
