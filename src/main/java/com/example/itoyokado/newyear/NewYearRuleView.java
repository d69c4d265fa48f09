/*
 * Inflated panel holding one TextView from new_year_rule_view, whose text callers set through
 * setText.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.itoyokado.R;

public class NewYearRuleView extends LinearLayout {
	
	private TextView ruleText;
	private Context context;

	/**
	 * Leaves ruleText null, so setText works only on instances made by the XML constructor.
	 */
	private NewYearRuleView(Context context) {
		super(context);

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater)context.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_rule_view, this);
	}

	// コンストラクタでレイアウトファイルを展開、各種部品のIDセットを行う
	public NewYearRuleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// レイアウトファイルを展開
		LayoutInflater inflater = (LayoutInflater)context.
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.new_year_rule_view, this);

		// 各種部品のIDセットを行う
		ruleText = (TextView)findViewById(R.id.textView1);
	}


	/**
	 * Passes the string straight to the TextView, with no formatting or trimming here.
	 */
	public final void setText(String text) {
		ruleText.setText(text);
	}
}
