/*
 * Shows the information category menu as five coloured tiles. Each tile is an
 * InformationTypeListView bound to a colour, a type ID, an icon, a Chinese label and an English
 * subtitle, and all of them report to handler12. onCreate sets the layout, finds the container,
 * resets the app state and registers the activity with ActivityStackManager. initPage needs that
 * container; it adds the tiles in a fixed order and then hides the loading indicator.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

public class InformationTypeActivity extends BaseActivity {
	private LinearLayout container;
	private InformationTypeListView typeView;
	/**
	 * Builds the same five tiles as initPage; each call appends another five to container.
	 */
	private void startInitTask() {
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#FCD3C6", "精品MALL", R.drawable.classify_icon_1, "精品MALL", "Merchandise Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#EFA9B6", "活动资讯", R.drawable.classify_icon_2, "活动资讯", "Activities Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#CAE8F8", "食在美味", R.drawable.classify_icon_3, "食在美味", "Foods Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#FDE3B2", "时尚杂志", R.drawable.classify_icon_4, "时尚杂志", "Fashions Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#ECF2AA", "伊藤乐闻", R.drawable.classify_icon_5, "伊藤乐闻", "News Information", handler12);
		 container.addView(typeView);
	}
	
	/**
	 * One handler serves every tile, so all tile events arrive here.
	 */
	final Handler handler12 = new InfoTypeHandler(this);
	 @Override
	 public final void initPage()
	  {
		super.initPage();

		 // Each tile passes the same string as its type ID and its label, so the stored ID always
		 // matches the shown text.
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#FCD3C6", "精品MALL", R.drawable.classify_icon_1, "精品MALL", "Merchandise Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#EFA9B6", "活动资讯", R.drawable.classify_icon_2, "活动资讯", "Activities Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#CAE8F8", "食在美味", R.drawable.classify_icon_3, "食在美味", "Foods Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#FDE3B2", "时尚杂志", R.drawable.classify_icon_4, "时尚杂志", "Fashions Information", handler12);
		 container.addView(typeView);
		 
		 typeView = new InformationTypeListView(context, null);
		 typeView.bind("#ECF2AA", "伊藤乐闻", R.drawable.classify_icon_5, "伊藤乐闻", "News Information", handler12);
		 container.addView(typeView);
		 
		 // The tiles are built synchronously, so loading can be hidden straight away.
		 this.hideLoading();
	}
	
	 /*=========================重写方法========================*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_type);
		container = ((LinearLayout)findViewById(R.id.divLL));
		title = "资讯";
		toolBar = ((ToolBarView)findViewById(R.id.toolBar));
		app.reset();
		ActivityStackManager.addActivity(activity);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_information_type, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}
	
}
