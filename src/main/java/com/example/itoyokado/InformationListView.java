/*
 * Builds a list row that shows one ProductInfo entry with a cover image and a praise (like)
 * control. The public constructor inflates the layout and looks up the child views. It also wires
 * the row click, the praise-area click and a pre-draw listener on the cover image. bindItem then
 * copies the entry's fields into the views and picks the praise icon. It ends by submitting an
 * InfoListImageLoader job for the entry's detail URL on the pool that all rows share.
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

public class InformationListView extends LinearLayout{

	private Context context;
	private TextView titleView,summaryView,dateView,sourceView;
	TextView countView;
	ImageView coverView,praiseIcon;
	public ProductInfo item;
	/**
	 * Static, so it outlives any single row; nothing in this class shuts it down.
	 */
	private static final ExecutorService SHARED_EXECUTOR = Executors.newFixedThreadPool(5);
	/**
	 * All row instances share one pool of five threads for their image requests.
	 */
	public ExecutorService executor = SHARED_EXECUTOR;
	public int pageIndex = 0;//索引 
	public int itemId;
	Handler callback;
	String likeStatus;
	private RelativeLayout praiseLayout;
	Boolean liked = false;
	/**
	 * Only inflates the layout; the child view fields stay null, so bindItem works only on rows
	 * made by the public constructor.
	 */
	private InformationListView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.information_list_view, this);
	}
	
	public InformationListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.information_list_view, this);
	
		titleView = (TextView)findViewById(R.id.textView1);
		summaryView = (TextView)findViewById(R.id.textView2);
		dateView = (TextView)findViewById(R.id.textView3);
		sourceView = (TextView)findViewById(R.id.textView4);
		coverView = (ImageView)findViewById(R.id.imageView2);
		countView = (TextView)findViewById(R.id.textView8);
		praiseIcon = (ImageView)findViewById(R.id.imageView4);
		praiseLayout = (RelativeLayout)findViewById(R.id.zanshow);
		// The listener fields are initialised before this constructor body runs, so they are
		// already non-null here.
		praiseLayout.setOnClickListener(praiseClickListener);
		this.setClickable(true);
		this.setOnClickListener(itemClickListener);
		
		
		coverView.getViewTreeObserver().addOnPreDrawListener(new InfoListLayoutListener(this));
	}

	public final void bindItem(ProductInfo item, Handler updateHandler) {	
		this.item = item;
		this.callback = updateHandler;
		likeStatus = this.item.getCode();
		// itemId and the count label both come from getCount.
		itemId = this.item.getCount();
		// The text views take, in order, the formatted extra field, the color, the image URL, the
		// date and the count.
		titleView.setText(ImageFileCache.formatText(this.item.getExtra()));
		summaryView.setText(this.item.getColor());
		dateView.setText(this.item.getImageUrl());
		sourceView.setText(this.item.getDate());
		countView.setText(this.item.getCount()+"");
		
		// A code of "0" selects the btnimggood icon and any other code selects btnimggood_d; a
		// null code throws here.
		if (this.item.getCode().equals("0")) {		
			praiseIcon.setBackgroundResource(R.drawable.btnimggood);
		} else {
			praiseIcon.setBackgroundResource(R.drawable.btnimggood_d);
		}

        // The cover image is fetched on the shared pool rather than on the UI thread.
        String _imgPath = this.item.getDetailUrl();	
        requestData(_imgPath);
	}

	private void requestData(String path){
		executor.submit(new InfoListImageLoader(this,path));
	}
	
	Handler updateHandler = new InfoListImageHandler(this);	
	
	 private View.OnClickListener itemClickListener = new InformationListClick(this);
	 
	 private View.OnClickListener praiseClickListener = new InfoListLikeClickListener(this);
}
