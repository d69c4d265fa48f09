/*
 * Inflates the win layout and turns taps into messages on a handler supplied from outside. A tap
 * on the image sends what 10005 with arg1 1, and a tap elsewhere on the root layout sends 10005
 * with arg1 2. setHandler must be called before the first tap, because both listeners send through
 * the handler field.
 */
package com.example.itoyokado.newyear;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.itoyokado.R;

/**
 * 窗口视图
 * 
 */
public class NewYearWinView extends LinearLayout {
	/** 界面组件 */
	private RelativeLayout rootLayout;
	private ImageView imageView;
	/** 第一个事件监听器 */
	private View.OnClickListener firstClickListener = new WinFirstClickListener(
			this);
	/** 第二个事件监听器 */
	private View.OnClickListener secondClickListener = new WinSecondClickListener(
			this);
	/** 外部传入的handler */
	Handler handler;
	/** 上下文 */
	private Context context;

	/**
	 * 设置handler
	 * 
	 * @param mainhandler handler对象
	 */
	public final void setHandler(Handler mainhandler) {
		handler = mainhandler;
	}

	@SuppressWarnings("unused")
	private NewYearWinView(Context context) {
		super(context);
		LayoutInflater flater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		flater.inflate(R.layout.new_year_win_view, this);
	}

	public NewYearWinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater flater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		flater.inflate(R.layout.new_year_win_view, this);
		imageView = (ImageView) findViewById(R.id.imageView1);
		rootLayout = (RelativeLayout) findViewById(R.id.rl);
		// The listener fields are initialised before this constructor body runs, so they are
		// already set here.
		imageView.setOnClickListener(firstClickListener);
		rootLayout.setOnClickListener(secondClickListener);
	}

}
