/*
 * Screen that shows products in a pull-to-refresh list: initPage wires the views and submits
 * RecommendLoadTask to executor, the other loaders submit their own tasks, and populateItems turns
 * the ProductInfo objects in items into IndexDataListView rows bound to handler22. After each
 * non-empty batch populateItems records the brand values of the first and last rows as firstItemId
 * and lastItemId.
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

public class RecommendActivity extends BaseActivity  {

	IndexDataListView currentItemView;
	private String keyword;
	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private TextView statusText; 
	PullToRefreshScrollView refreshScrollView;
	PullToRefreshDataView dataView;
	int pageSize=10;     //每次加载的数据项
	/**
	 * Makes the first populateItems call clear the list before appending; later calls append to
	 * what is already there.
	 */
	Boolean isFirstLoad=true;
	int firstItemId=0;   //第一项的品项ID
	int lastItemId=0;    //最未项的品项ID
	List items;
	
	/**
	 * Created with this activity and passed to every row's bind.
	 */
	final Handler handler22=new RecommendHandler(this);
	
	void loadList(final String sortby,final String category)
	{
		executor.submit(new SimpleRequestTask(this,sortby,category));
	};
	
	void loadListFiltered(final String sortby,final String category,final String filter)
	{
		executor.submit(new ServerRequestTask(this, sortby,category,filter));
	};
	private void startInitTask() {
			
		executor.submit(new RecommendLoadTask(this));
	}
	/**
	 * Expects items to be set beforehand; an empty list only shows a no-more-data toast and leaves
	 * both ids unchanged.
	 */
	void populateItems()
	{
		ProductInfo value;
		if (isFirstLoad==true)
		 {
			dataView.clearItems();
			isFirstLoad=false;
		 }
         if (items.size()!=0)
         {
		  for(int i=0;i<items.size();i++)
		     {
	            value=(ProductInfo)items.get(i);
	            currentItemView= new IndexDataListView(context,null);
	            currentItemView.bind(value,handler22);
	            dataView.appendItem(currentItemView);
		     }
		  /*取得第一项与最后一项的品项ID*/
		  currentItemView=(IndexDataListView)dataView.getChild(0);
		  firstItemId=Integer.parseInt(currentItemView.item.getBrand());
		  currentItemView=(IndexDataListView)dataView.getChild(dataView.getItemCount()-1);
		  lastItemId=Integer.parseInt(currentItemView.item.getBrand());
         }
         else
        	 Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Appends rows without the first-load clear and without updating firstItemId or lastItemId.
	 */
	void addItemViews()
	{
		ProductInfo value;
		for(int i=0;i<items.size();i++)
	     {
            value=(ProductInfo)items.get(i);
            currentItemView= new IndexDataListView(context,null);
            currentItemView.bind(value,handler22);
            dataView.appendItem(currentItemView);
	     }
	}
	@Override
	public void initPage() {

		super.initPage();
		refreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
		 refreshScrollView.scrollDirectionLimit=0;
		scrollView = (ScrollView)refreshScrollView.getRefreshableView();
		dataView=new PullToRefreshDataView(this,null);/*加载dataView*/
		dataView.setContainerColor("#90D5F0");
		scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
		scrollView.addView(dataView);
	    refreshScrollView.setOnRefreshListener(new PullDirectionListener(this));
	    scrollView.setOnClickListener(new RecommendClickListener(this));
		executor.submit(new RecommendLoadTask(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);
		title="更多";
		toolBar = (ToolBarView) findViewById(R.id.toolBar);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_recommend, menu);
		// Returning false keeps the options menu from being shown even though it was inflated.
		return false;
	}

	
}
