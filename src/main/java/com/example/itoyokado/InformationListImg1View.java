/*
 * A list row that shows one ProductInfo: its title, formatted date, count, like icon and a cover
 * image loaded in the background. The two-argument constructor finds the child views, attaches the
 * click listeners and registers a pre-draw listener on the cover image. bind then fills in the
 * texts, picks the like icon and submits the image download. All instances share one static pool
 * of five threads.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.ProductInfo;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InformationListImg1View extends LinearLayout{
	
	private Context context;
	Boolean loaded = false;
	public ProductInfo itemData;
	Handler listener;
	/**
	 * A value of "0" shows btnimggood, and any other value shows btnimggood_d.
	 */
	String likeState;
	public int commentCount;
	ImageView likeIcon;
	ImageView coverImage;
	TextView countView;
	private TextView dateView;
	private TextView titleView;
	private static final ExecutorService SHARED_EXECUTOR = Executors.newFixedThreadPool(5);
	/**
	 * All instances share one pool of five threads.
	 */
	public ExecutorService executor = SHARED_EXECUTOR;
	
	/**
	 * Only inflates the layout and assigns no view fields, so bind needs an instance built with
	 * the two-argument constructor.
	 */
	private InformationListImg1View(Context context) {
		super(context);
        LayoutInflater layoutInflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.information_list_img1_view, this);
	}
	
	public InformationListImg1View(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
        LayoutInflater layoutInflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.information_list_img1_view, this);
        this.titleView = (TextView)findViewById(R.id.textView5);
        this.dateView = (TextView)findViewById(R.id.textView6);
        this.coverImage = (ImageView)findViewById(R.id.imageView2);
        this.countView = (TextView)findViewById(R.id.textView8);
        this.likeIcon = (ImageView)findViewById(R.id.imageView4);
        this.likeLayout = (RelativeLayout)findViewById(R.id.zanshow);
        // likeClickListener and imageClickListener are field initializers, so they are set before
        // this constructor body runs even though they are declared below it.
        this.likeLayout.setOnClickListener(likeClickListener);
        this.setClickable(true);
        this.setOnClickListener(this.imageClickListener);
        
        this.coverImage.getViewTreeObserver().addOnPreDrawListener(new Img1SizeListener(this));
	}
	
	/**
	 * Submits the same task as bind does.
	 */
	private void loadImage(String url)
	{
		this.executor.submit(new Img1LoadTask(this, url));
	}
	
	public int imageIndex = 0;
	
	private View.OnClickListener imageClickListener = new ItemOpenClickListener(this);
	
	private View.OnClickListener likeClickListener = new PraiseClickListener(this);
	
	private RelativeLayout likeLayout;
	
	Handler imageHandler = new Img1ImageHandler(this);
	
	public final void bind(ProductInfo pi, Handler listener)
	{
		this.itemData = pi;
		this.listener = listener;
		// getCode must be non-null, because equals is called on it below.
		this.likeState = pi.getCode();
		this.commentCount = pi.getCount();
		this.dateView.setText(ImageFileCache.formatDate(pi.getExtra()));
		this.titleView.setText(pi.getColor());
		this.countView.setText(""+pi.getCount());
		if(pi.getCode().equals("0"))
		{
			this.likeIcon.setBackgroundResource(R.drawable.btnimggood);
		}else{
			this.likeIcon.setBackgroundResource(R.drawable.btnimggood_d);
		}
		String url = pi.getDetailUrl();
		// The URL is used as given, unlike the two-item row, which swaps "640_" for "320_".
		this.executor.submit(new Img1LoadTask(this, url));
	}
}
