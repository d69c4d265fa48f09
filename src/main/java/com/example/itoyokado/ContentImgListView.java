/*
 * Builds one ContentImgView per entry of a JSON array and appends each to the datas container.
 * Each child is bound to the entry's "img" string and to the same handler. Items are only ever
 * added, so a second bindItems call appends another set after the first.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentImgListView extends LinearLayout {

	public ContentImgListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Saved before the edit-mode return, so bindItems can create children with this context.
		this.context = context;
		// 装载布局

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_img_list_view, this);

		
		if (this.isInEditMode()) {
			return;
		}

		// 绑定组件
		
		this.dataContainer = (LinearLayout)this.findViewById(R.id.datas);
		
		
	}
	
	// 属性
	private Handler handler;
	private LinearLayout dataContainer;
	private Context context;

	/**
	 * Leaves both context and dataContainer unset, so bindItems would fail on an instance built
	 * this way.
	 */
	private ContentImgListView(Context context) {
		super(context);


		// 装载布局

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_img_list_view, this);

	}

	// 方法
	public final void bindItems(JSONArray arrayData, Handler handler) {
		this.handler = handler;

		ContentImgView itemView;
		JSONObject objectItem;
		try {
			
			for (int i = 0; i < arrayData.length(); i++) {
				// An element that is not a JSON object, including JSON null, makes this cast throw
				// ClassCastException, which the catch below does not handle.
				objectItem = (JSONObject) arrayData.opt(i);

				// 显示图片
				itemView = new ContentImgView(this.context, null);
				// getString throws JSONException when "img" is missing; that stops the loop, but
				// items already added stay in the container.
				itemView.bindImage(objectItem.getString("img"), handler);
				this.dataContainer.addView(itemView);
				
			}
		}

		catch (JSONException e) {

			// The error is only printed, and the method returns normally with a partial list.
			e.printStackTrace();
		
		}

		
	}

}
