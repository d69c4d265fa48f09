/*
 * A single coupon row, inflated from coupons_list_view, that bindCoupon fills from a
 * NotificationInfo: three text views, a status icon and a thumbnail whose image a task loads on a
 * five-thread pool shared by all rows. The row is clickable through a listener built with this
 * row, and bindCoupon keeps the coupon and the handler in fields.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.NotificationInfo;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CouponsListView extends LinearLayout {

	private RelativeLayout itemLayout;
	ImageView thumbView;
	private ImageView statusIcon;
	private TextView titleView;
	private TextView statusView;
	private TextView expireView;
	public NotificationInfo couponInfo;
	private String couponId;
	Handler clickHandler;

	/**
	 * Static, so all rows share five threads, and extra loads wait in the pool's unbounded queue.
	 */
	private static final ExecutorService SHARED_EXECUTOR = Executors.newFixedThreadPool(5);

	public ExecutorService executor = SHARED_EXECUTOR;
	private View.OnClickListener clickListener = new CouponsListViewClickListener(this);

	Handler imageHandler = new CouponsListViewHandler(this);

	/**
	 * Only inflates: the view fields stay null and no click listener is set, so bindCoupon cannot
	 * be used on a row made here.
	 */
	private CouponsListView(Context context) {
		super(context);

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.coupons_list_view, this);
	}

	public CouponsListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.coupons_list_view, this);

		// In a layout editor only the inflated layout is shown; the fields and the listener are
		// left unset.
		if (this.isInEditMode()) {
			return;
		}

		thumbView = (ImageView) findViewById(R.id.imageView1);
		
		statusIcon = (ImageView) findViewById(R.id.imageView2);
		
		titleView = (TextView) findViewById(R.id.textView1);
		statusView = (TextView) findViewById(R.id.textView2);
		expireView = (TextView) findViewById(R.id.textView3);

		setClickable(true);
		setOnClickListener(clickListener);
	}

	private void loadImage(String url) {
		CouponsListViewImageLoader imageLoader = new CouponsListViewImageLoader(
				this, url);
		executor.submit(imageLoader);
	}

	// fills the row with the given coupon and starts loading its image
	public final void bindCoupon(NotificationInfo zhtj, Handler handler) {
		clickHandler = handler;
		couponInfo = zhtj;
		// The coupon's fields serve other roles here: message id as title, read flag as status,
		// update time as expiry date, send time as icon switch, and activity as image URL.
		titleView.setText(zhtj.getMsgId());
		
		statusView.setText(zhtj.getReadFlag());
		// Only an exact match of the fixed string turns the status blue; any other value turns it
		// red, and a null read flag throws.
		if(zhtj.getReadFlag().equals("\u8fdb\u884c\u4e2d")) {
			statusView.setTextColor(Color.parseColor("#438BD3"));
		}
		else {
			statusView.setTextColor(Color.parseColor("#FF0000"));			
		}
		
		expireView.setText(ImageFileCache.formatDate(zhtj.getUpdateTime()) + "\u6b62");
		// Only the string "1" shows the icon; GONE hides it without leaving space.
		if (zhtj.getSendTime().equals("1")) {
			statusIcon.setVisibility(View.VISIBLE);
		} else {
			statusIcon.setVisibility(View.GONE);
		}
		// The image loads on the shared executor, so it can arrive after bindCoupon has
		// returned.
		String imageUrl = zhtj.getActivity();

		loadImage(imageUrl);
	}
}
