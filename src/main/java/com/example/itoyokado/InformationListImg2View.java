/*
 * A list row that shows two ProductInfo items side by side, each with a title, date, count, like
 * icon and image, laid out like the single-item row. The constructor finds both halves' views and
 * attaches a card listener and a like listener to each. bind fills both halves and downloads both
 * images at a smaller size. Each instance owns a pool of five threads: onDetachedFromWindow shuts
 * it down, and pool() replaces it with a new one on the next submit.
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

public class InformationListImg2View extends LinearLayout{
	
	private Context context;
	Boolean firstLoaded = false;
	Boolean secondLoaded = false;
	public ProductInfo firstItem;
	Handler listener;
	String firstLikeState;
	public int firstCount;
	ImageView firstLikeIcon;
	ImageView firstImage;
	TextView firstCountView;
	private TextView firstDate;
	private TextView firstTitle;
	/**
	 * Not final, because pool() swaps in a new pool after a shutdown.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	
	private InformationListImg2View(Context context) {
		super(context);
        LayoutInflater layoutInflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.information_list_img2_view, this);
	}
	
	public InformationListImg2View(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
        LayoutInflater layoutInflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.information_list_img2_view, this);
        this.firstTitle = (TextView)findViewById(R.id.textView5);
        this.firstDate = (TextView)findViewById(R.id.textView6);
        this.firstImage = (ImageView)findViewById(R.id.imageView2);
        this.firstCountView = (TextView)findViewById(R.id.textView8);
        this.firstLikeIcon = (ImageView)findViewById(R.id.imageView4);
        this.firstLikeLayout = (RelativeLayout)findViewById(R.id.zanshow);
        // The listener fields are initialized before this constructor body runs, so they are
        // already non-null here.
        this.firstLikeLayout.setOnClickListener(this.firstLikeListener);
        this.firstCardLayout = (RelativeLayout)findViewById(R.id.rlrl1);
        this.firstCardLayout.setClickable(true);
        this.firstCardLayout.setOnClickListener(this.firstCardListener);
        this.firstImage.getViewTreeObserver().addOnPreDrawListener(new Img2FirstSizeListener(this));
        
        // The second half's fields are declared at the end of the class but assigned here.
        this.secondTitle = (TextView)findViewById(R.id.textView52);
        this.secondDate = (TextView)findViewById(R.id.textView62);
        this.secondImage = (ImageView)findViewById(R.id.imageView22);
        this.secondCountView = (TextView)findViewById(R.id.textView82);
        this.secondLikeIcon = (ImageView)findViewById(R.id.imageView42);
        this.secondLikeLayout = (RelativeLayout)findViewById(R.id.zanshow2);
        this.secondLikeLayout.setOnClickListener(this.secondLikeListener);
        this.secondCardLayout = (RelativeLayout)findViewById(R.id.rlrl2);
        this.secondCardLayout.setClickable(true);
        this.secondCardLayout.setOnClickListener(this.secondCardListener);
        this.firstImage.getViewTreeObserver().addOnPreDrawListener(new Img2SecondSizeListener(this));
	}
	
	private void loadFirstImage(String url)
	{
		this.pool().submit(new Img2LoadTask(this, url));
	}
	
	private void loadSecondImage(String url)
	{
		this.pool().submit(new Img2LoadTask2(this, url));
	}
	
	/**
	 * Rebuilds the pool on demand. For example, if the view is detached (pool shut down),
	 * reattached and bound again, bind gets a fresh five-thread pool instead of a rejected submit.
	 */
	private ExecutorService pool()
	{
		if(this.executor.isShutdown())
		{
			this.executor = Executors.newFixedThreadPool(5);
		}
		return this.executor;
	}
	
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// shutdown lets queued image tasks finish but rejects new ones until pool() replaces the
		// executor.
		this.executor.shutdown();
	}
	
	public int firstIndex = 0;
	public int secondIndex = 0;
	
	private View.OnClickListener firstCardListener = new Img2ItemDetailListener(this);
	
	private View.OnClickListener firstLikeListener = new Img2ItemLikeListener(this);
	
	private RelativeLayout firstLikeLayout;
	private RelativeLayout firstCardLayout;
	
	Handler imageHandler = new Img2ImageHandler(this);
	
	/**
	 * Both pi1 and pi2 must be non-null, and so must their code and detail URL, because methods
	 * are called on each of them.
	 */
	public final void bind(ProductInfo pi1, ProductInfo pi2, Handler listener)
	{
		this.firstItem = pi1;
		this.secondItem = pi2;
		this.listener = listener;
		this.firstLikeState = pi1.getCode();
		this.firstCount = pi1.getCount();
		this.firstDate.setText(ImageFileCache.formatDate(pi1.getExtra()));
		this.firstTitle.setText(pi1.getColor());
		this.firstCountView.setText(""+pi1.getCount());
		if(pi1.getCode().equals("0"))
		{
			this.firstLikeIcon.setBackgroundResource(R.drawable.btnimggood);
		}else{
			this.firstLikeIcon.setBackgroundResource(R.drawable.btnimggood_d);
		}
		// String.replace swaps every "640_" for "320_"; for example, "a/640_b.jpg" becomes
		// "a/320_b.jpg", and a URL without "640_" is left unchanged.
		String url = pi1.getDetailUrl().replace("640_", "320_");
		this.pool().submit(new Img2LoadTask(this, url));
		
		// Repeats the same steps for the second half, using its own fields and load task.
		this.secondLikeState = pi2.getCode();
		this.secondCount = pi2.getCount();
		this.secondDate.setText(ImageFileCache.formatDate(pi2.getExtra()));
		this.secondTitle.setText(pi2.getColor());
		this.secondCountView.setText(""+pi2.getCount());
		if(pi2.getCode().equals("0"))
		{
			this.secondLikeIcon.setBackgroundResource(R.drawable.btnimggood);
		}else{
			this.secondLikeIcon.setBackgroundResource(R.drawable.btnimggood_d);
		}
		String url2 = pi2.getDetailUrl().replace("640_", "320_");
		this.pool().submit(new Img2LoadTask2(this, url2));
	}
	
	/**
	 * State for the second half, mirroring the first-half fields declared near the top.
	 */
	public int secondCount;
	ImageView secondLikeIcon;
	ImageView secondImage;
	TextView secondCountView;
	private TextView secondDate;
	private TextView secondTitle;
	public ProductInfo secondItem;
	String secondLikeState;
	private View.OnClickListener secondCardListener = new Img2DetailClickListener(this);
	private View.OnClickListener secondLikeListener = new Img2LikeClickListener(this);
	private RelativeLayout secondLikeLayout;
	private RelativeLayout secondCardLayout;
}
