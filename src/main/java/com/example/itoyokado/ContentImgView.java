/*
 * A thumbnail cell that inflates content_img_view, binds its img ImageView and takes clicks on the
 * whole view. bindImage stores the handler and original URL, then submits a ContentImgLoadTask for
 * the "/img/160_" form of the URL. The view's own five-thread pool is shut down on detach and
 * rebuilt on the next load.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A clickable thumbnail. A click sends what 2000 with the image path to the bound handler.
 */
public class ContentImgView extends LinearLayout {

	ImageView image;
	/**
	 * Per-instance pool; loadImage replaces it once it has been shut down.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * Holds the original URL, not the 160_ form that is loaded.
	 */
	String imageUrl = "";


	
	Handler handler;
	
	// 组件
	private LinearLayout container;
	
	private ContentImgView(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_img_view, this);
		
	}

	public ContentImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_img_view, this);
		
		
		if (this.isInEditMode()) {
			return;
		}
		
		
		//绑定组件
		this.image = (ImageView)this.findViewById(R.id.img);
		
		
		//设置事件监听器
		this.setClickable(true);
		this.setOnClickListener(this.clickListener);
		
	}
		
	private View.OnClickListener clickListener = new ContentImgClickListener(this);
	
	private void loadImage(String url) {
		// A shut-down executor rejects new tasks, so reattaching and rebinding gets a fresh pool
		// here.
		if (executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(5);
		}
		executor.submit(new ContentImgLoadTask(this, url));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Queued loads still finish; new ones wait for loadImage to build another pool.
		executor.shutdown();
	}

	public final void bindImage(String imageUrl, Handler handler) {
		this.handler = handler;
		
		this.imageUrl = imageUrl;
		
		// For example, "/img/a.jpg" becomes "/img/160_a.jpg"; a null imageUrl throws
		// NullPointerException here.
		imageUrl = imageUrl.replace("/img/", "/img/160_");
		loadImage(imageUrl);
	}
	
	Handler loadHandler = new ContentImgHandler(this);
}
