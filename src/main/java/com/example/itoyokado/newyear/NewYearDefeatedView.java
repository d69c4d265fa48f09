/*
 * Inflated panel that expands new_year_defeated_view into itself and looks up its imageView1. It
 * offers no public methods, so everything it shows comes from the layout.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.itoyokado.R;

public class NewYearDefeatedView extends LinearLayout {
	
	private ImageView imageView;
	private Handler handler;
	private Context context;
	
	/**
	 * Sets neither context nor imageView; the XML constructor does both.
	 */
	private NewYearDefeatedView(Context context) {
		super(context);

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater)context.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_defeated_view, this);
	}
	
	// コンストラクタでレイアウトファイルを展開、各種部品のIDセットを行う
	public NewYearDefeatedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater)context.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_defeated_view, this);

		// 各種部品のIDセットを行う
		imageView = (ImageView)findViewById(R.id.imageView1);
	}
	
	/**
	 * Private, so only code inside this class can set the handler.
	 */
	private void setHandler(Handler handler) {
		this.handler = handler;
	}
}
