/*
 * A single row of a toolbar sub-menu, made of a title TextView and a divider line inflated from
 * tool_bar_sub_menu_list_view. The owner calls bind with the item's name, label and atvnId; bind
 * fills in the title and shows or hides the divider. Taps on the row or its title both go to one
 * ToolBarSubMenuClickListener built around this view.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToolBarSubMenuListView extends LinearLayout {

	private TextView titleView;
	private LinearLayout dividerLine;
	
	/**
	 * name, label and atvnId are package-visible and are set only in bind, so they are null until
	 * bind runs.
	 */
	String name;
	String label;
	String atvnId;
	
    private ToolBarSubMenuListView(Context context) {
        super(context);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.tool_bar_sub_menu_list_view, this, true);
    }	
    
    public ToolBarSubMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.tool_bar_sub_menu_list_view, this, true);

        titleView = (TextView) findViewById(R.id.textView1);
        dividerLine = (LinearLayout) findViewById(R.id.line);
        // Both the title and the row itself get the listener, so a tap anywhere on the row reaches
        // it even when the TextView takes the touch.
        titleView.setClickable(true);
        titleView.setOnClickListener(clickListener);
        
        this.setClickable(true);
        this.setOnClickListener(clickListener);
    }
    
    public final void bind(String menuName, String type, String atnId, Boolean isShow) {
    	this.name = menuName;
    	this.label = type;
    	this.atvnId = atnId;
    	
    	titleView.setText(menuName);
    	
    	// isShow is a Boolean that is unboxed here, so a null argument throws
    	// NullPointerException; the owner passes false only for the last row.
    	if (isShow) {
    		dividerLine.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		dividerLine.setVisibility(View.GONE);
    	}
    }
    
	/**
	 * Instance field initializers run right after super() returns and before the rest of the
	 * constructor body, so this field is already set when the constructor attaches it.
	 */
	private OnClickListener clickListener = new ToolBarSubMenuClickListener(this);
}
