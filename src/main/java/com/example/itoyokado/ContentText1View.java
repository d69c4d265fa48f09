/*
 * Shows a title and body as styled HTML in one TextView set to 16sp. setContent first rewrites
 * each <url>text</iyapp> pattern in the body into a colored anchor. It then wraps the title in
 * large blue-grey text and the body in grey, and enables link clicks. clickListener sends a
 * message carrying this view to the stored handler whenever a handler has been set.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ContentText1View extends LinearLayout {


	private RelativeLayout rootLayout;
	private ImageView icon;
	private TextView contentText;
	String text;
	Handler handler;


	private ContentText1View(Context context) {
		super(context);		

		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_text1_view, this);

	}

	public ContentText1View(Context context, AttributeSet attrs) {
		super(context, attrs);

		//装载布局

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_text1_view, this);


		if (this.isInEditMode()) {
			return;
		}


		//绑定组件
		this.contentText = (TextView)this.findViewById(R.id.textView1);


		//设置组件
		this.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

	}

	/**
	 * Sends a message only when a handler was supplied through setContent; what stays 0 and obj is
	 * this view.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			if (handler != null) {
				Message message = new Message();
				message.obj = ContentText1View.this;
				handler.sendMessage(message);
			}

		}
	};

	private static String convertLinks(String text) {

		//转换是否存在
		int index = text.indexOf("</iyapp>");
		while(index != -1) {
			//得到链接文字的开始位置
			int linkTextStartIndex = text.lastIndexOf(">", index);
			int linkTextEndIndex = index;

			//得到链接文字
			String linkText= text.substring(linkTextStartIndex+1, linkTextEndIndex);

			//得到网址的位置
			int urlStartIndex = text.lastIndexOf("<", linkTextStartIndex);
			int urlEndIndex = linkTextStartIndex;

			//得到链接地址
			String linkUrl = text.substring(urlStartIndex+1, urlEndIndex);
			//得到前部的字符串
			String textBefor = text.substring(0, urlStartIndex) ;
			//得到后部的字符串
			String textAfter = text.substring(index+8, text.length());

			StringBuilder builder = new StringBuilder();

			builder.append(textBefor);
			builder.append("<a href=\"");
			builder.append(linkUrl);
			builder.append("\">");
			builder.append("<font color=\"#5685A7\">");
			builder.append(linkText);
			builder.append("</font>");
			builder.append("</a>");
			builder.append(textAfter);

			text = builder.toString();
			// Scans again from the start; the replacement adds no closing tag, so each pass
			// removes one tag, and the loop ends when none remain.
			index = text.indexOf("</iyapp>");
		}
		return text;
	}

	//方法

	public final void setContent(String title, String content, Handler handler) {

		this.handler = handler;


		//转换标签
		content = ContentText1View.convertLinks(content);
		final String COLOR_TITLE = "<font color=\"#5685A7\">";
		final String COLOR_CONTENT = "<font color=\"#555555\">";

		// Logs the whole converted body at error level on every call.
		Log.e("结果", content);

		// The title is enlarged with big, and a run of spaces separates it from the body inside
		// its own font span.
		String text = "" + COLOR_TITLE + "<big>" + title + "</big></font>" + COLOR_CONTENT + "      " + content + "</font>";
		this.contentText.setText(Html.fromHtml(text));

		// Without LinkMovementMethod the anchor spans would render but not respond to taps.
		this.contentText.setMovementMethod(LinkMovementMethod.getInstance());

	}



}
