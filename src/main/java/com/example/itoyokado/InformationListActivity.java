/*
 * Shows a pull-to-refresh list of ProductInfo rows for a type taken from the launching intent.
 * onCreate reads the type and finds the title view, and initPage then builds the scroll view
 * hierarchy and submits the first query, so onCreate has to run first. setData draws the current
 * items, clearing the list only on its first call, and records the ids of the first and last rows.
 * showCacheData appends items without clearing anything or touching the ids.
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

public class InformationListActivity extends BaseActivity {
	
	/**
	 * A raw list whose elements are cast to ProductInfo; it must be non-null before setData or
	 * showCacheData runs.
	 */
	List items;
	int pageSize = 3;
	String listType;
	Boolean firstLoad = true;
	private TextView titleView;
	InformationListView lastItemView;
	private LinearLayout rootLayout;
	/**
	 * firstId and lastId come from getProductName of the first and last rows, parsed as integers.
	 */
	int firstId = 0;
	int lastId = 0;
	final Handler itemHandler = new InformationListHandler(this);
	private ScrollView scrollView;
	PullToRefreshScrollView refreshScrollView;
	PullToRefreshDataView dataListView;
	
	/**
	 * Submits ListPageFetchRunnable with the given type and id.
	 */
	void setListPraise(String type, String idValue)
	{
		this.executor.submit(new ListPageFetchRunnable(this, type, idValue));
	}
	
	void getFirstData(String type, String idValue, String itemType)
	{
		this.executor.submit(new ListFetchRunnable(this, type, idValue, itemType));
	}
	
	// 启动异步加载任务
	
	private void startInitTask()
	{
		this.executor.submit(new ListQueryRunnable(this));
	}
	
	// 绘制获取到的条目，无数据时提示
	
	void setData()
	{
		if(firstLoad)
		{
			// Cleared only once, so every later call appends to whatever is already shown.
			firstLoad = false;
			this.dataListView.clearItems();
		}
		if(items.size()!=0)
		{
			for(int i=0;i<items.size();i++)
			{
				ProductInfo item = (ProductInfo) items.get(i);
				lastItemView = new InformationListView(context, null);
				lastItemView.bindItem(item, itemHandler);
				this.dataListView.appendItem(lastItemView);
			}
			
			// These indexes cover the whole list, not just this batch. For example, with 3 rows
			// already shown and 3 appended, child 0 and child 5 are read. Each product name must
			// be a decimal integer, or parseInt throws NumberFormatException.
			lastItemView = (InformationListView)dataListView.getChild(0);
			firstId = Integer.parseInt(lastItemView.item.getProductName());
			lastItemView = (InformationListView)dataListView.getChild(dataListView.getItemCount()-1);
			lastId = Integer.parseInt(lastItemView.item.getProductName());
		}else{
			// An empty batch only shows a toast, and firstId and lastId keep their old values.
			Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
		}
	}
	
	// 添加条目数据（append）
	
	void showCacheData()
	{
		// Unlike setData, this neither clears the list nor updates firstId and lastId.
		for(int i=0;i<items.size();i++)
		{
			ProductInfo item = (ProductInfo) items.get(i);
			lastItemView = new InformationListView(context, null);
			lastItemView.bindItem(item, itemHandler);
			this.dataListView.appendItem(lastItemView);
		}
	}
	
	// 设置该页的标题
	
	@Override
	public final void initPage()
	{
		super.initPage();
		// titleView is assigned in onCreate, so calling this before onCreate throws
		// NullPointerException.
		this.titleView.setText(this.listType);
		
		this.refreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
		this.refreshScrollView.scrollDirectionLimit = 0;
        this.scrollView = (ScrollView) refreshScrollView.getRefreshableView();
        this.dataListView = new PullToRefreshDataView(this, null);
        // The container and the scroll view get the same colour, so the area below the last row
        // matches.
        this.dataListView.setContainerColor("#90D5F0");
        this.scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
        this.scrollView.addView(dataListView);

        this.refreshScrollView.setOnRefreshListener(new PullRefreshListener(this));
        
        this.scrollView.setOnClickListener(new ListItemClickListener(this));
        
        this.executor.submit(new ListQueryRunnable(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_list);
		// Needs the intent extras to exist and to contain "type".
		this.listType = getIntent().getExtras().getString("type");
		titleView = (TextView)findViewById(R.id.tvTitle);
		// title and toolBar are inherited fields.
		title = "资讯";
		toolBar = (ToolBarView)findViewById(R.id.toolBar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_information_list, menu);
		return false;
	}

}
