/*
 * A product row that binds number, image, name, price and date views plus two background layouts.
 * bindItem fills the text and shades odd-numbered rows, then submits a ContentTedianLoadTask for
 * the "/img/160_" form of the image path to a pool shared by every row. The static loadBitmap
 * reads a cached file under the app image directory if one exists; otherwise it downloads from
 * AppConfig.baseUrl plus the path, decodes the bitmap and saves it. It returns null on most
 * failures.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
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

/**
 * A product row showing number, image, name, price and date, with shading on odd rows. Only the
 * image is clickable, and a click sends what 2000 with its path to the handler.
 */
public class ContentTedianView extends LinearLayout {

	private TextView numberText;
	ImageView image;
	private TextView nameText;
	private TextView priceText;
	private TextView dateText;
	private RelativeLayout leftLayout;
	private RelativeLayout rightLayout;

	private ProductInfo imageLoader;
	public int position = 0;
	/**
	 * Holds the original path, not the 160_ form that is loaded.
	 */
	String imageUrl = "";
	public int index;




	/**
	 * One five-thread pool shared by all instances.
	 */
	public static ExecutorService executor = Executors.newFixedThreadPool(5);
	

	Handler handler;

	private ContentTedianView(Context context) {
		super(context);		
		
		//装载布局
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_tedian_view, this);
		
	}

	public ContentTedianView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		//装载布局		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// There is no edit-mode check in this constructor, so the lookups and listener setup also
		// run in the layout preview.
		inflater.inflate(R.layout.content_tedian_view, this);
		
		
		//绑定组件
		
		this.numberText = (TextView)this.findViewById(R.id.textView1);

		this.image = (ImageView)this.findViewById(R.id.imageView1);
		this.nameText= (TextView)this.findViewById(R.id.textView2);
		this.priceText = (TextView)this.findViewById(R.id.textView3);
		this.dateText = (TextView)this.findViewById(R.id.textView4);
		this.leftLayout = (RelativeLayout)this.findViewById(R.id.rlLeft);

		this.rightLayout = (RelativeLayout)this.findViewById(R.id.rlRight);

		
		
		//设置事件监听器
		this.image.setClickable(true);
		this.image.setOnClickListener(this.clickListener);
		
	}
	
	/**
	 * Created with the view, so setImageBitmap runs on the constructing thread. A null bitmap (failed
	 * fetch) leaves the image unchanged.
	 */
	Handler imageHandler = new ContentTedianHandler(this);
	
	private View.OnClickListener clickListener = new ContentTedianClickListener(this);
	
	//方法
	
	
	
		
	private void loadImage(String url) {
		// This class never shuts the shared pool down, unlike the per-instance pools in the other
		// image views.
		executor.submit(new ContentTedianLoadTask(this, url));
	}

	private static Bitmap loadBitmap(String imageUrl) {
		
		Bitmap bitmap = null;
		
		try {
			
			//先从本地存储器中看是否存在
			if (ImageFileCache.exists(AppConfig.getImageDirectory()+ImageFileCache.buildFileName(imageUrl))) {
				
				bitmap = ImageFileCache.readBitmap(AppConfig.getImageDirectory()+ImageFileCache.buildFileName(imageUrl));
				
			} else {
				
				// imageUrl is a path appended to baseUrl; for example "/img/160_a.jpg" is fetched
				// from baseUrl followed by that path.
				URL url = new URL(AppConfig.baseUrl + imageUrl);			
				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream is = conn.getInputStream();				
				
				// decodeStream returns null when the stream is not a decodable image, and that
				// null is what gets saved and returned.
				bitmap = BitmapFactory.decodeStream(is);
				
				ImageFileCache.saveBitmap(bitmap, ImageFileCache.buildFileName(imageUrl));
				
				is.close();
				
			}
						
		}
		catch(Exception ex) {
			
			// A malformed URL or I/O error lands here and returns null, unless decoding already
			// succeeded, in which case the decoded bitmap is still returned.
			ex.printStackTrace();
			
		}
		
		return bitmap;
		
	}
	
	public final void bindItem(int number, String threeId, String imageUrl, String productName, String price, String time,Handler handler) {
		this.handler = handler;
				
		// Concatenating with "" shows a null threeId as the text "null".
		this.numberText.setText("" + threeId);
		this.nameText.setText(productName);
		this.priceText.setText(price);
		this.dateText.setText(time);
		

		
		this.imageUrl = imageUrl;
		
		// Odd numbers shade both halves, including negative ones since -3 % 2 is -1; even numbers
		// leave the backgrounds as they are.
		if(number%2 != 0){
			leftLayout.setBackgroundColor(Color.parseColor("#E8F5F1"));
			rightLayout.setBackgroundColor(Color.parseColor("#E8F5F1"));
		}
		// For example, "/img/a.jpg" becomes "/img/160_a.jpg"; a null imageUrl throws
		// NullPointerException here.
		imageUrl = imageUrl.replace("/img/", "/img/160_");
		executor.submit(new ContentTedianLoadTask(this, imageUrl));
	}
	
	

	

	
}
