/*
 * Shows an image with a caption. bind stores the handler and image URI, sets the caption, and
 * submits an ImgViewBitmapLoader to the view's own pool of five threads. The pool is shut down
 * when the view leaves the window. It is recreated on attach or before any submit, because a
 * shut-down ExecutorService rejects new tasks.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InfoSourceImgView extends LinearLayout {
	ImageView image;
	private TextView descriptionView;
	
	private LinearLayout rootLayout;
	 
	Handler handler;
	
	private InfoSourceImgView(Context paramContext) {
		super(paramContext);
		((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(R.layout.info_source_img_view, this);
	}

	public InfoSourceImgView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(R.layout.info_source_img_view, this);
		// In the layout editor preview, construction stops after inflation, so no listeners are
		// attached.
		if(this.isInEditMode()) return;
		
		this.image = (ImageView)this.findViewById(R.id.img);
		descriptionView=(TextView)this.findViewById(R.id.textView1);
		
		//设置图片点击事件
		this.image.setClickable(true);
		// clickListener is a field initializer, so it is already non-null when the constructor
		// reaches this line.
		this.image.setOnClickListener(this.clickListener);
		this.image.getViewTreeObserver().addOnPreDrawListener(new ImgViewLayoutListener(this));
	}
	
	/**
	 * Each instance has its own pool, so each view can shut its pool down on detach without
	 * affecting others.
	 */
	public ExecutorService executor=Executors.newFixedThreadPool(5);
	
	private void ensureExecutor(){
		if(executor.isShutdown()) executor=Executors.newFixedThreadPool(5);
	}
	
	@Override
	protected void onAttachedToWindow(){
		super.onAttachedToWindow();
		ensureExecutor();
	}
	
	@Override
	protected void onDetachedFromWindow(){
		executor.shutdown();
		super.onDetachedFromWindow();
	}
	
	private void loadImage(String imgUri){
		ensureExecutor();
		executor.submit(new ImgViewBitmapLoader(this,imgUri));
	}
	
	String imageUri="";
	
	public final void bind(String imageUri,String description,Handler handler){
		this.handler=handler;
		this.imageUri=imageUri;
		ensureExecutor();
		this.executor.submit(new ImgViewBitmapLoader(this,imageUri));
		
		this.descriptionView.setText(description);
	}
	
	Boolean loaded=false;
	
	//图片点击事件监听器
	private View.OnClickListener clickListener=new ImgViewClickListener(this);
	
	Handler imageHandler=new ImgViewHandler(this);
	
}
