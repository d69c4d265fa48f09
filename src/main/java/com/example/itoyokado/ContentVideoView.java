/*
 * A video tile that inflates content_video_view, binds its thumbnail ImageView and takes clicks on
 * the whole view. setVideo stores the handler and video URL. When a thumbnail URL is given, it
 * also submits a ContentVideoImageLoader to a five-thread pool shared by every tile. loadHandler
 * is created along with each view.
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
 * A video tile. A click sends what 2001 with videoUrl to the handler; the package-visible videoUrl field
 * holds the URL given to setVideo.
 */
public class ContentVideoView extends LinearLayout {

	private RelativeLayout rootLayout;
	ImageView thumbnail;
	private TextView titleText;
	private String label;
	Handler handler;
	String videoUrl = "";
	/**
	 * One five-thread pool shared by all instances for thumbnail loads.
	 */
	private static final ExecutorService SHARED_EXECUTOR = Executors.newFixedThreadPool(5);
	/**
	 * Each instance starts pointing at the shared static pool, and this class never shuts it down,
	 * so submissions keep working after a tile detaches.
	 */
	public ExecutorService executor = SHARED_EXECUTOR;
	
	private ContentVideoView(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_video_view, this);
		
	}

	public ContentVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局
		
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_video_view, this);
		
		
		// In the layout editor preview thumbnail stays null and no click listener is set.
		if (this.isInEditMode()) {
			return;
		}
		
		
		//绑定组件
		this.thumbnail = (ImageView)this.findViewById(R.id.imageView1);
		
		
		//设置事件监听器
		this.setClickable(true);
		this.setOnClickListener(this.clickListener);
		
	}
	
	private View.OnClickListener clickListener = new VideoClickListener(this);
	
	//方法
		
	private void loadThumbnail(String thumbnailUrl) {
		executor.submit(new ContentVideoImageLoader(this, thumbnailUrl));
	}
	
	
	
	
	public final void setVideo(String videoUrl, String thumbnailUrl, Handler handler) {
		
		this.handler = handler;
		
		// Stored as given, without the size-prefix rewriting the image views apply.
		this.videoUrl = videoUrl;
		
		// A null thumbnail skips only the load, so the tile still keeps its handler and video URL.
		if (thumbnailUrl != null) {
			this.loadThumbnail(thumbnailUrl);
		}
		

	}
	
	Handler loadHandler = new ContentVideoViewHandler(this);
}
