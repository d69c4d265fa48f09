/*
 * An image cell that inflates content_imagessss_view, binds imageView1 and takes clicks on the
 * whole view. It also adds a pre-draw listener on the image. setImageData stores the handler and
 * raw URL, rewrites the URL to its "/img/640_" form and submits an ImageLoadTask to this view's
 * own thread pool. It then stores the parsed width and height. The pool is shut down on detach and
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A clickable image cell. A click sends what 2000 with the image path to the handler from
 * setImageData.
 */
public class ContentImagessssView extends LinearLayout {

	private RelativeLayout rootLayout;
	ImageView image;
	private TextView titleText;
	private String label;
	Handler handler;
	private String pendingUrl = "";
	/**
	 * Each instance owns its own five-thread pool, unlike the shared static pools in the tedian
	 * and video views.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	Boolean loaded = false;
	int width = 0;
	int height = 0;
	String url = "";
	
	private ContentImagessssView(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_imagessss_view, this);
		
	}

	public ContentImagessssView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_imagessss_view, this);
		
		
		if (this.isInEditMode()) {
			return;
		}
		
		
		//绑定组件
		this.image = (ImageView)this.findViewById(R.id.imageView1);
		
		
		//设置事件监听器
		this.setClickable(true);
		this.setOnClickListener(this.clickListener);
		// A pre-draw listener keeps running before each draw of the image until it removes itself.
		image.getViewTreeObserver().addOnPreDrawListener(new ImageLayoutListener(this));
		
	}
		
	private View.OnClickListener clickListener = new ContentImageClickListener(this);
	
	//方法
	
	private void loadImage(String url) {
		// A shut-down executor rejects new tasks, so a view that was detached and reattached gets
		// a fresh pool here.
		if (executor.isShutdown()) {
			executor = Executors.newFixedThreadPool(5);
		}
		executor.submit(new ImageLoadTask(this, url));
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// shutdown lets queued loads finish but refuses new submissions until loadImage replaces
		// the pool.
		executor.shutdown();
	}
	
	
	public final void setImageData(String imageUrl, String width, String height, Handler handler) {
		this.handler = handler;
		
		// Keeps the URL as given, while the load below uses the 640_ form.
		this.url = imageUrl;
		
		// A null URL returns before loading and before parsing, so width and height keep their
		// earlier values.
		if (imageUrl == null) {
			return;
		}
		
		// For example, "/img/a.jpg" loads as "/img/640_a.jpg", while a URL already holding
		// "/img/640_" is used unchanged; replace rewrites every "/img/" occurrence.
		if (imageUrl.indexOf("/img/640_") == -1) {
			this.loadImage(imageUrl.replace("/img/", "/img/640_"));
		} else {
			this.loadImage(imageUrl);
		}
		
		// parseInt throws NumberFormatException for null or non-numeric strings, after the load
		// has already been submitted.
		this.width  = Integer.parseInt(width);
		this.height = Integer.parseInt(height);

	}
	
	Handler loadHandler = new ContentImageHandler(this);
	
}
