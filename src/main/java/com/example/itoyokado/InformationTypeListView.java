/*
 * Builds a clickable category tile. Outside the layout editor, the constructor looks up its icon,
 * background and two text views and sets its click listener. bind then fills these views and
 * stores the handler and type ID.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InformationTypeListView extends LinearLayout{

	private TextView titleView,subtitleView;
	private RelativeLayout layout;
	private ImageView iconView;
	Handler callback; 
	public InformationTypeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.information_type_list_view, this);
	    
	    // In edit mode these lookups are skipped, so a later bind call would fail on child views
	    // left null.
	    if(!this.isInEditMode()){
			layout = (RelativeLayout)findViewById(R.id.rl1);
			iconView = (ImageView)findViewById(R.id.imageView1);
			titleView = (TextView)findViewById(R.id.textView1);
			subtitleView = (TextView)findViewById(R.id.textView2);
			
			this.setClickable(true);
			// clickListener is a field initialiser, so it is already set when this line runs.
			this.setOnClickListener(clickListener);
	}
	}
	
	private InformationTypeListView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.information_type_list_view, this);
	}

	String type;
	/**
	 * color must be a string that Color.parseColor accepts, such as "#FCD3C6"; anything else
	 * throws IllegalArgumentException.
	 */
	public final void bind(String color, String id, int icon, String title, String subtitle, Handler updateHandler) {	
		callback = updateHandler;
		type = id;
		iconView.setImageResource(icon);
		layout.setBackgroundColor(Color.parseColor(color));
		// textView1 shows the subtitle, textView2 the title
		titleView.setText(subtitle);
		subtitleView.setText(title);
	}
	
	private View.OnClickListener clickListener = new InfoTypeRefreshClickListener(this);

}
