/*
 * Searches products and shows the results in a pull-to-refresh scroll list. A search is started by
 * the button or by a "text" extra: it sets searchText, sets firstLoad and submits a
 * SearchInfoLoader for a first page of pageSize items. onServerDataLoaded clears the list once per
 * new search, adds one IndexDataListView per ProductInfo in dataList, and records the brand values
 * of the first and last rows as firstId and lastId. onCacheDataLoaded only appends rows. Row views
 * get handler26 to post back.
 */
package com.example.itoyokado;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.ProductInfo;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {
	IndexDataListView currentListView;
	PullToRefreshDataView dataView;
	PullToRefreshScrollView refreshScroll;
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private String keyword, searchHint;
	private TextView titleView;
	private EditText searchInput;
	/**
	 * A raw list whose elements are cast to ProductInfo; it must be filled before either data
	 * callback runs.
	 */
	List dataList;
	int pageSize = 10;
	Boolean firstLoad = true;
	/**
	 * Parsed as ints from the brand value of the first and last rows after each server load.
	 */
	int firstId = 0, lastId = 0;
	String searchText = "";
	final Handler handler26 = new SearchMessageHandler(this);

	/**
	 * load info
	 * 
	 * @param id
	 * @param const1
	 */
	void requestInformationDetail(String id, String const1) {
		executor.submit(new SearchDataLoader(this, id, const1));
	}

	/**
	 * search info
	 * 
	 * @param id
	 * @param const1
	 * @param data
	 */
	final void requestSearchPage(String id, String const1, String data) {
		executor.submit(new SearchInfoLoader(this, id, const1, data));
	}

	private void startInitTask() {
		executor.submit(new SearchRecommendLoader(this));
	}

	/**
	 * show result to listView
	 */
	void onServerDataLoaded() {
		// firstLoad makes only the first batch after a new search clear the old rows; later
		// batches append.
		if (firstLoad) {
			firstLoad = false;
			dataView.clearItems();
		}
		if (dataList.size() != 0) {
			for (int i = 0; i < dataList.size(); i++) {
				ProductInfo item = (ProductInfo) dataList.get(i);
				currentListView = new IndexDataListView(context,null);
				currentListView.bind(item, handler26);
				dataView.appendItem(currentListView);
			}
			// After appending, the first and last children are read back. For example, brands
			// "12", "9", "4" give firstId=12 and lastId=4. A non-numeric brand makes parseInt
			// throw NumberFormatException.
			currentListView = (IndexDataListView) dataView.getChild(0);
			firstId = Integer.parseInt(currentListView.item.getBrand());
			currentListView = (IndexDataListView) dataView.getChild(dataView
					.getItemCount() - 1);
			lastId = Integer.parseInt(currentListView.item.getBrand());
		} else {
			// An empty batch only shows a toast and leaves firstId and lastId unchanged.
			Toast.makeText(context, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * append info to list
	 */
	void onCacheDataLoaded() {
		// Appends with no clear and no update of firstId or lastId.
		for (int i = 0; i < dataList.size(); i++) {
			ProductInfo item = (ProductInfo) dataList.get(i);
			currentListView = new IndexDataListView(context,null);
			currentListView.bind(item, handler26);
			dataView.appendItem(currentListView);
		}

	}

	/**
	 * initPage
	 */
	@Override
	public final void initPage() {
		super.initPage();
		refreshScroll = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		refreshScroll.scrollDirectionLimit = 0;
		scrollView = (ScrollView) refreshScroll.getRefreshableView();
		// dataView is placed inside the ScrollView, which refreshScroll wraps, and it uses the
		// same background colour.
		dataView = new PullToRefreshDataView(this, null);
		dataView.setContainerColor("#90D5F0");
		scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
		scrollView.addView(dataView);
		refreshScroll.setOnRefreshListener(new SearchRefreshListener(this));
		scrollView.setOnClickListener(new SearchClickListener(this));
		hideLoading();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("text")) {
				searchText = bundle.getString("text");
				// Relies on searchInput having been bound in onCreate before initPage runs.
				searchInput.setText(searchText);
				firstLoad = true;
				// The first page is requested with id "0" and pageSize sent as the string "10".
				requestSearchPage("0", pageSize + "", "");
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		title = "\u641c\u7d22";
		searchInput = (EditText) findViewById(R.id.etTel);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_search, menu);
		return false;
	}

	/**
	 * press click,then search
	 * 
	 * @param view
	 */
	public void searClicks(View view) {
		// Only an exactly empty input is rejected; whitespace-only text is still searched.
		if (searchInput.getText().toString().equals("")) {
			com.jalreza.frameworks.crashdownload.ToastUtils.show(context, "\u8bf7\u8f93\u5165\u70b9\u641c\u7d22\u5185\u5bb9\u5427..");
		} else {
			searchText = searchInput.getText().toString();
			firstLoad = true;
			requestSearchPage("0", pageSize + "", "");
		}
	}
}
