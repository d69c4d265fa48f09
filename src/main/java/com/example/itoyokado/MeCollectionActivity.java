/*
 * Shows the user's collection as IndexDataListView rows in a pull-to-refresh scroll view. initPage
 * builds the container and queues MeCollectionDbLoader. refreshList and addItems both read the
 * shared items list. refreshList clears on its first call and records the first and last rows'
 * brand values as minId and maxId. addItems only appends. Rows report through handler18.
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

import com.example.data.ProductInfo;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.List;

public class MeCollectionActivity extends BaseActivity {

	IndexDataListView currentView;
	PullToRefreshScrollView refreshView;
	PullToRefreshDataView dataView;
	private String label;
	private ScrollView scrollView;
	private LinearLayout container;
	int pageSize = 10;
	Boolean firstLoad = true;
	int minId = 0;
	int maxId = 0;
	private TextView titleView;
	
	void loadPage(String val1,String val2) {
		MeCollectionActionTask task = new MeCollectionActionTask(this, val1,val2);
		executor.submit(task);
	}
	
	void loadPageWithParams(String val1, String val2, String params) {
		MeCollectionRequestTask task = new MeCollectionRequestTask(this, val1,val2,params);
		executor.submit(task);
	}
	
	void refreshList() {
		if(firstLoad){
			firstLoad = false;
			dataView.clearItems();
		}
		// An empty batch only shows the no-more-data toast and leaves minId and maxId unchanged.
		if(items.size() == 0)
			Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
		else
			{
			for(int index=0;index<items.size();index++){
				ProductInfo config = (ProductInfo) items.get(index);
				currentView = new IndexDataListView(context,null);
				currentView.bind(config,handler18);
				dataView.appendItem(currentView);
			}
			currentView = (IndexDataListView) dataView.getChild(0);
			// The bounds come from each row's brand parsed as an integer, and a non-numeric brand
			// throws NumberFormatException.
			minId = Integer.parseInt(currentView.item.getBrand());
			currentView = (IndexDataListView) dataView.getChild(dataView.getItemCount() - 1);
			maxId = Integer.parseInt(currentView.item.getBrand());
			}
	}
	
	/**
	 * Unlike refreshList, it neither clears on the first call nor updates minId and maxId, and an
	 * empty list adds nothing without any toast.
	 */
	void addItems() {
		for(int index=0;index<items.size();index++){
			ProductInfo config = (ProductInfo) items.get(index);
			currentView = new IndexDataListView(context,null);
			currentView.bind(config,handler18);
			dataView.appendItem(currentView);
		}
	}
	
	final Handler handler18 = new MeCollectionHandler(this);
	
	private void startInitTask() {
		
		MeCollectionDbLoader runnable = new MeCollectionDbLoader(this);
		executor.submit(runnable);
	}
	
	/**
	 * Raw list that both methods cast element by element to ProductInfo, so any other element type
	 * throws ClassCastException.
	 */
	List items;
	
	@Override
	public final void initPage() {
		super.initPage();
		refreshView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		refreshView.scrollDirectionLimit = 0;
		scrollView = (ScrollView) refreshView.getRefreshableView();
		dataView = new PullToRefreshDataView(this,null);  
		dataView.setContainerColor("#90D5F0");
		scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
        scrollView.addView(dataView);
		
		refreshView.setOnRefreshListener(new MeCollectionPullRefreshListener(this));
		
		scrollView.setOnClickListener(new MeCollectionClickListener(this));
		
		startInitTask();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_collection);
		title = "我的收藏";
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_me_collection, menu);
		return false;
	}

}
