/*
 * Shows a list of product entries inside a pull-to-refresh scroll view, packing them into rows
 * that hold either one or two entries. onCreate reads the "type" extra and the title view, and
 * initPage uses both. initPage then builds the scroll container, hooks up the refresh callback and
 * submits ListLoadTask2. populateItems and addItemViews both read items, which must already be
 * set, turn it into row views appended to refreshDataView, and bind each row to handler11.
 * populateItems also records numeric IDs taken from the first and last rows in firstItemId and
 * lastItemId.
 */
package com.example.itoyokado;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.ProductInfo;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.List;

public class InformationListImgActivity extends BaseActivity {
	
	private TextView titleView;
	private InformationListView listView;
	private LinearLayout container;
	PullToRefreshScrollView refreshScrollView;
	PullToRefreshDataView refreshDataView;
	private ScrollView scrollView;
	/**
	 * Raw list; each element is cast to ProductInfo when rows are built, so any other element type
	 * fails with ClassCastException.
	 */
	List items;
	int pageSize = 6;
	/**
	 * Makes populateItems clear the old rows only on its first call, so later calls append to what
	 * is already shown.
	 */
	Boolean firstLoad = true;
	int firstItemId = 0;
	int lastItemId = 0;
	String type;
	
	void submitLoad(String param1, String param2) {
		executor.submit(new ListAuthTask(this, param1, param2));
	}
	
	void submitLoadRange(String param1, String param2, String start){
		 executor.submit(new ListFetchTask(this,param1, param2, start));
	}
	
	private void startInitTask() {
		 executor.submit(new ListLoadTask2(this));
	}
	
	/**
	 * Uses the same one-then-pair row pattern as addItemViews; for 5 entries the rows are [0],
	 * [1,2], [3], [4], because index 4 is 1 mod 3 but also the last entry.
	 */
	void populateItems() {
		if (firstLoad) {
			firstLoad = false;
			refreshDataView.clearItems();
		}
		View itemView;
		if (items.size() != 0) {
			for (int i = 0; i < items.size(); i++) {
				ProductInfo product = ((ProductInfo) items.get(i));
				if (i % 3 == 0) {
						itemView = new InformationListImg1View(context, null);
						((InformationListImg1View)itemView).bind(product, handler11);						
						refreshDataView.appendItem(itemView);
				} else if(i % 3 == 1 ) {
					if (i < items.size() - 1) {
						ProductInfo product2 = (ProductInfo) items.get(i + 1);
						itemView = new InformationListImg2View(context, null);
						((InformationListImg2View)itemView).bind(product,product2,handler11);						
						refreshDataView.appendItem(itemView);
						++i;
					}else{
						itemView = new InformationListImg1View(context, null);
						((InformationListImg1View)itemView).bind(product, handler11);						
						refreshDataView.appendItem(itemView);
					}
				}
			}
			
			// IDs come from a product name parsed as an integer, so a non-numeric name throws
			// NumberFormatException; for a paired row the second entry's name is used at either
			// end.
			if(refreshDataView.getChild(0) instanceof InformationListImg1View){
				firstItemId = Integer.parseInt(((InformationListImg1View)refreshDataView.getChild(0)).itemData.getProductName());
			}else if(refreshDataView.getChild(0) instanceof InformationListImg2View) {
				firstItemId = Integer.parseInt(((InformationListImg2View)refreshDataView.getChild(0)).secondItem.getProductName());
			}
			if(refreshDataView.getChild(refreshDataView.getItemCount()-1) instanceof InformationListImg1View){
				lastItemId = Integer.parseInt(((InformationListImg1View)refreshDataView.getChild(refreshDataView.getItemCount()-1)).itemData.getProductName());
			}else if(refreshDataView.getChild(refreshDataView.getItemCount()-1) instanceof InformationListImg2View) {
				lastItemId = Integer.parseInt(((InformationListImg2View)refreshDataView.getChild(refreshDataView.getItemCount()-1)).secondItem.getProductName());
			}
		}else{
			// An empty batch adds no rows and only shows a no-more-data toast; on a first call the
			// view has still been cleared above.
			Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Appends rows without clearing the view or updating firstItemId and lastItemId. An index that
	 * is 0 mod 3 gets a single row; an index that is 1 mod 3 is paired with the next entry, which
	 * ++i then skips, or stays single when it is the last entry.
	 */
	void addItemViews() {
		View itemView;
		for (int i = 0; i < items.size(); i++) {
			ProductInfo product = ((ProductInfo) items.get(i));
			if (i % 3 == 0) {
					itemView = new InformationListImg1View(context, null);
					((InformationListImg1View)itemView).bind(product, handler11);						
					refreshDataView.appendItem(itemView);
			} else if(i % 3 == 1 ) {
				if (i < items.size() - 1) {
					ProductInfo product2 = (ProductInfo) items.get(i + 1);
					itemView = new InformationListImg2View(context, null);
					((InformationListImg2View)itemView).bind(product,product2,handler11);						
					refreshDataView.appendItem(itemView);
					++i;
				}else{
					itemView = new InformationListImg1View(context, null);
					((InformationListImg1View)itemView).bind(product, handler11);						
					refreshDataView.appendItem(itemView);
				}
			}
		}
	}
	
	/**
	 * Every row built in this activity is bound to this one handler, so all row events arrive in
	 * one place.
	 */
	final Handler handler11 = new InformationListHandler2(this);
	
	 @Override
	 public final void initPage()
	  {
		super.initPage();
		// Relies on type and titleView, both set in onCreate, so onCreate must have run first.
		titleView.setText(type);
		
		refreshScrollView = ((PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview));
		refreshScrollView.scrollDirectionLimit = 0;
		scrollView = ((ScrollView)refreshScrollView.getRefreshableView());
		refreshDataView = new PullToRefreshDataView(this, null);
		refreshDataView.setContainerColor("#90D5F0");
		// Matches the data view's container colour, so the scroll area and the rows share one
		// background.
		scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
		scrollView.addView(refreshDataView);
		refreshScrollView.setOnRefreshListener(new ListRefreshCallback(this));
		scrollView.setOnClickListener(new InformationListClickListener(this));
		
		executor.submit(new ListLoadTask2(this));
	}
	
	/*=========================重写方法========================*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_list_img);
		Bundle bundle = this.getIntent().getExtras();
		// The launching intent must carry extras; without them getExtras returns null and this
		// line throws.
		type = bundle.getString("type");
		titleView = (TextView)findViewById(R.id.tvTitle);
		title = "资讯";
		toolBar = ((ToolBarView)findViewById(R.id.toolBar));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_information_list_img, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}
	
}
