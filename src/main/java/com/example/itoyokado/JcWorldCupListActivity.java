/*
 * Lists quiz activities in a pull-to-refresh scroll view, one JcWorldCupDxView per
 * ActivitiesNewInfo entry. initPage sends a user with no stored user id to LoginActivity.
 * Otherwise it builds the list container and requests the first page. updateList reads the shared
 * items list, appends a view per entry, and records the first and last rows' ids in minId and
 * maxId.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.ActivitiesNewInfo;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.List;

public class JcWorldCupListActivity extends BaseActivity {

	private TextView titleView;
	private ScrollView scrollView;
	private TextView label;
	PullToRefreshScrollView refreshView;
	PullToRefreshDataView dataView;
	JcWorldCupDxView currentView;
	int pageSize = 5;
	Boolean firstLoad = true;
	int minId = 0;
	int maxId = 0;
	private LinearLayout container;
	String token = "";
	private JcWorldCupDxView dxView;
	
	List items;
	
	void loadPage(String val1,String val2) {
		ListActionRunnable task = new ListActionRunnable(this, val1, val2);
		executor.submit(task);
	}
	
	final void loadPageWithParams(String val1,String val2,String id2) {
		ListLoadRunnable task = new ListLoadRunnable(this, val1, val2, id2);
		executor.submit(task);
	}
	
	private void loadMore() {
		CollectionQueryRunnable task = new CollectionQueryRunnable(this);
		executor.submit(task);
	}
	
	void updateList() {
		// Only the first update clears the data view, and later calls append below the existing
		// rows.
		if(firstLoad){
			firstLoad = false;
			dataView.clearItems();
		}
		// If the list is still empty, an empty batch means there are no activities at all, shown
		// as a toast and a dialog. Otherwise it means the end of the data.
		if(items.size() == 0)
			if(dataView.getItemCount()==0)
			{
				Toast.makeText(context, "暂时没有活动,请稍微等等吧...", Toast.LENGTH_SHORT).show();
				new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage("暂时没有活动,请稍微等等吧...")
				.setPositiveButton("确定", new DialogConfirmListener(this))
				.show()
				.setOnKeyListener(new DialogBackKeyListener(this));
			}
			else
				Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
		else
			{
			for(int index=0;index<items.size();index++){
				ActivitiesNewInfo config = (ActivitiesNewInfo) items.get(index);
				currentView = new JcWorldCupDxView(context,null);
				currentView.bind(config,handler14);
				dataView.appendItem(currentView);
			}
			// minId and maxId span the whole list, not just this batch. A non-numeric id makes
			// parseInt throw NumberFormatException.
			currentView = (JcWorldCupDxView) dataView.getChild(0);
			minId = Integer.parseInt(currentView.item.getId());
			currentView = (JcWorldCupDxView) dataView.getChild(dataView.getItemCount() - 1);
			maxId = Integer.parseInt(currentView.item.getId());
			}
	}
	
	final Handler handler14 = new JcWorldCupListHandler(this);
	
	
	
	static void doNothing(){}
	
	@Override
	public final void initPage() {
		super.initPage();
		hideLoading();
		
		token = SettingsStore.getJcId();
		// An empty user id is treated as logged out. The login target is recorded, app.finishAll
		// runs and the login screen starts, so no list is built.
		if(SettingsStore.getUserId().equals("")){
		
		hideLoading();
		SettingsStore.setLoginGoto("竞猜");
		app.finishAll();
		ActivityStackManager.startActivity(activity, LoginActivity.class, false);
	}
	else
	{
		
		refreshView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		refreshView.scrollDirectionLimit = 0;
		scrollView = (ScrollView) refreshView.getRefreshableView();
		dataView = new PullToRefreshDataView(this,null);  
		dataView.setContainerColor("#91D5F5");
		scrollView.setBackgroundColor(Color.parseColor("#91D5F5"));
        scrollView.addView(dataView);
		
		refreshView.setOnRefreshListener(new PullRefreshListener2(this));
		
		scrollView.setOnClickListener(new ClickLogListener(this));
		
		// The first request passes "0", the page size as the string "5", and an empty third
		// argument.
		loadPageWithParams("0",pageSize+"","");
	}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jc_world_cup_list);
		
		title = "更多";
		
		titleView = (TextView) findViewById(R.id.tvTitles);
	}

	private void showDialog(String strMsg) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(strMsg)
				.setPositiveButton("确定", new DialogConfirmListener(this))
				.show().setOnKeyListener(new DialogBackKeyListener(this));
	}
	
	private String phone;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_jc_world_cup_list, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

}
