/*
 * Shows one product row on the index list. The constructor inflates the row layout, finds its
 * views and wires three listeners: the title, the action area and the whole row each get a
 * different one. bind copies a ProductInfo into the views, and picks the flag, background and
 * badge from its fields. It then queues ListBitmapLoader for the row's image on a pool of five
 * threads shared by every row. loadBitmap returns a bitmap from the image file cache when one
 * exists; otherwise it downloads the image relative to AppConfig.baseUrl and saves it.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.AppConfig;
import com.example.data.ProductInfo;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IndexDataListView extends LinearLayout {
	public ProductInfo item;
	public int index;
	public int rowIndex=0;
	
	//显示控件
	private RelativeLayout leftLayout;
	private RelativeLayout rightLayout;
	private RelativeLayout actionLayout;
	private TextView titleView;
	ImageView thumbView;
	private TextView subtitleView;
	private TextView priceView;
	private TextView infoView;
	
	TextView countView;
	ImageView badgeView;
	
	ImageView flagView;
	
	String itemCode;
	
	Handler handler;
	
	private IndexDataListView(Context paramContext) {
		super(paramContext);
		((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(R.layout.index_data_list_view, this);
	}

	public IndexDataListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(R.layout.index_data_list_view, this);
		
		this.titleView=(TextView)this.findViewById(R.id.textView1);
		this.thumbView = (ImageView)this.findViewById(R.id.imageView1);
		this.subtitleView=(TextView)this.findViewById(R.id.textView2);
		this.priceView=(TextView)this.findViewById(R.id.textView3);
		this.infoView=(TextView)this.findViewById(R.id.textView4);
		
		this.countView=(TextView)this.findViewById(R.id.textView5);
		this.badgeView=(ImageView)this.findViewById(R.id.imageView2index);
		
		leftLayout=(RelativeLayout)this.findViewById(R.id.rlLeft);
		rightLayout=(RelativeLayout)this.findViewById(R.id.rlRight);
		
		this.actionLayout=(RelativeLayout)this.findViewById(R.id.relativeLayout2);
		// The listener fields below are instance initializers, so they are already set here: Java
		// runs them after the super call and before the rest of this constructor body.
		this.actionLayout.setOnClickListener(this.rightClickListener);
		this.titleView.setOnClickListener(this.leftClickListener);
		this.setClickable(true);
		this.setOnClickListener(this.rootClickListener);
		
		this.flagView=(ImageView)this.findViewById(R.id.imageView999);
	}
	
	public final void bind(final ProductInfo obj,Handler handler){
		this.handler=handler;
		this.item=obj;
		this.itemCode=obj.getCode();
		index=obj.getCount(); 
		
		// Only this exact size label is split over two lines, by an HTML line break.
		if(obj.getSize().equals("精品MALL")){
			 this.titleView.setText(Html.fromHtml("精品<br>MALL"));
		}else{
			this.titleView.setText(obj.getSize());
		}
		
		if(obj.getSchemaVersion().equals("0")){
			flagView.setVisibility(View.VISIBLE);
		}else{
			flagView.setVisibility(View.GONE);
		}
		this.subtitleView.setText(obj.getPrice());
		this.priceView.setText(obj.getImageUrl());
		this.infoView.setText(obj.getDate());
		
		this.countView.setText(obj.getCount()+"");
		
		rowIndex=obj.getRank();
		// Odd ranks get a light tint on both halves, while even ranks keep the layout's own
		// background, so consecutive ranks alternate.
		if(obj.getRank()%2!=0){
			leftLayout.setBackgroundColor(Color.parseColor("#E8F5F1")); 
			rightLayout.setBackgroundColor(Color.parseColor("#E8F5F1")); 
		} 
		if(obj.getCode().equals("0")){
			badgeView.setBackgroundResource(R.drawable.btnimggood);
		}else{
			badgeView.setBackgroundResource(R.drawable.btnimggood_d);
		}
		
		String imgUri=obj.getDetailUrl();
		executor.submit(new ListBitmapLoader(this,imgUri));
	}
	
	/**
	 * Static, so all rows together run at most five image loads at once; later submissions wait in
	 * the queue.
	 */
	public static ExecutorService executor=Executors.newFixedThreadPool(5);
	
	//全角字符转半角
	private static String toHalfWidth(String text){  
		// Maps the ideographic space U+3000 to an ASCII space and shifts full-width forms U+FF01
		// to U+FF5E down by 0xFEE0, so 'Ａ' (U+FF21) becomes 'A' (U+0041); other characters are
		// kept.
		char[] chars = text.toCharArray(); 
		for (int i = 0, len = chars.length; i< len; i++) {
			if (chars[i]== 0x3000) 
				chars[i] = (char) 0x0020; 
			else if (chars[i]> 0xFF00 && chars[i]< 0xFF5F)
				chars[i] = (char) (chars[i]- 0xFEE0); 
		} 
		String returnText= new String(chars); 
		return returnText; 
	}
	
	private void loadImage(String imgUri){
		executor.submit(new ListBitmapLoader(this,imgUri));
	}
	
	private static Bitmap loadBitmap(String imgUri){
		Bitmap bitmap=null;
		try{
			// The cached file is tried first, so an image already fetched is read from disk rather
			// than downloaded again.
			if(ImageFileCache.exists(AppConfig.getImageDirectory()+ImageFileCache.toFileName(imgUri))){
				bitmap= ImageFileCache.load(AppConfig.getImageDirectory()+ImageFileCache.toFileName(imgUri));
			}else{
				URL mUrl=new URL(AppConfig.baseUrl+imgUri);
				URLConnection conn=mUrl.openConnection();
				conn.connect();
				InputStream in=conn.getInputStream();
				 
				 // Exceptions are caught below, so the method returns whatever bitmap was set
				 // before a failure, possibly null.
				 bitmap=BitmapFactory.decodeStream(in); 
				
				 
			    ImageFileCache.save(bitmap, ImageFileCache.toFileName(imgUri));

				in.close();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
        
		return bitmap;
	}
	
	//标题点击事件监听器
	private OnClickListener leftClickListener=new ListSendClickListener(this);
	
	//根视图点击事件监听器
	private OnClickListener rootClickListener=new ListHideClickListener(this);
	
	//图标点击事件监听器
	private OnClickListener rightClickListener=new LikeToggleClickListener(this);
	
	Handler imageHandler=new ListImageHandler(this);
}
