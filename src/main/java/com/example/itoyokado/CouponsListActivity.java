/*
 * Shows coupon rows in a pull-to-refresh scroll view that initPage builds. initPage also attaches
 * refresh and click listeners, each given this activity, and submits a database loader to the
 * inherited executor. updatePage clears the rows on its first call, appends one CouponsListView
 * per entry of `coupons` and records the first and last row ids; showLocalCoupons only appends.
 * Both methods read `coupons`, which must be set beforehand, and both add views, so they must run
 * on the main thread.
 */
package com.example.itoyokado;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.NotificationInfo;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.List;

public class CouponsListActivity extends BaseActivity {

	private TextView titleView;
	private ScrollView scrollView;
	PullToRefreshScrollView refreshScrollView;
	PullToRefreshDataView dataView;
	
	private String category;
	private LinearLayout container;
	
	/**
	 * firstId and lastId stay 0 until updatePage shows a non-empty page, and firstLoad lets only
	 * its first call clear the view.
	 */
	CouponsListView currentItem;
	List coupons;
	int pageSize = 10;
	
	Boolean firstLoad = true;
	int firstId = 0;
	int lastId = 0;
	
	/**
	 * Every row gets this same handler through bindCoupon.
	 */
	final Handler handler4 = new CouponsListHandler(this);
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupons_list);
		
		titleView = (TextView) findViewById(R.id.tvTitle);
		
		this.title = "\u670d\u52a1";
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_coupons_list, menu);
		// Returning false keeps the inflated options menu from being shown.
		return false;
	}
	
	void getNetworkData(String start, String offset, String toBottom) {
		Runnable run = new CouponsListFetcher(this, start, offset, toBottom);
		// Returns at once; the fetcher gets the three strings unchanged and runs later on the
		// executor.
		executor.submit(run);
	}
	
	private void startInitTask() {
		CouponsListDbLoader dbLoader = new CouponsListDbLoader(this);
		executor.submit(dbLoader);
	}
	
	void updatePage() {
		CouponsListView newItem;
		NotificationInfo news;
		
		if (firstLoad) {
			firstLoad = false;
			dataView.clearItems();
		}
		// On an empty page the toast is shown and the ids keep their old values, but on the first
		// load the view has already been cleared.
		if (coupons.size() == 0) {
			Toast.makeText(this.context, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", Toast.LENGTH_SHORT).show();
			return;
		}

		for (int i = 0; i < coupons.size(); i++) {
			news = (NotificationInfo)coupons.get(i);
			newItem = new CouponsListView(context, null);
			newItem.bindCoupon(news, this.handler4);
			dataView.appendItem(newItem);
		}
		
		// remember the ids of the first and the last coupon shown
		currentItem = (CouponsListView) dataView.getChild(0);
		// Ids must be decimal strings or parseInt throws; for example, child 0 with id "42" and
		// the last child with id "40" give firstId 42 and lastId 40.
		firstId = Integer.parseInt(currentItem.couponInfo.getId());
		currentItem = (CouponsListView) dataView.getChild(dataView.getItemCount() - 1);
		lastId = Integer.parseInt(currentItem.couponInfo.getId());
	}
	
	/**
	 * Appends without clearing, without the empty-list toast and without touching firstId or
	 * lastId.
	 */
	void showLocalCoupons() {
		CouponsListView newItem;
		NotificationInfo news;
		
		for (int i = 0; i < coupons.size(); i++) {
			news = (NotificationInfo)coupons.get(i);
			newItem = new CouponsListView(context, null);
			newItem.bindCoupon(news, this.handler4);
			dataView.appendItem(newItem);
		}
	}
	
	@Override
	public final void initPage() {
		super.initPage();

		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		refreshScrollView.scrollDirectionLimit = 0;
		
		scrollView = (ScrollView) refreshScrollView.getRefreshableView();
		dataView = new PullToRefreshDataView(this, null);
		dataView.setContainerColor("#90D5F0");
		scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
		scrollView.addView(dataView);
		
		refreshScrollView
				.setOnRefreshListener(new CouponsListRefreshListener(this));
		scrollView.setOnClickListener(new CouponsListClickListener(this));
		
		// load the coupon list in the background
		CouponsListDbLoader dbLoader = new CouponsListDbLoader(this);
		executor.submit(dbLoader);
	}
}
