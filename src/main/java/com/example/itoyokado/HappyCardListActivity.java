/*
 * Shows a card's transaction history ten rows at a time. initPage reads the stored card number.
 * When it is empty, initPage hides the loading state and shows a toast; otherwise it shows the
 * number and submits FetchCardTask to the executor. appendPage turns the current page of the items
 * array into HappyCardListView rows, and btnMoreClick advances pageNo before calling it, so items
 * must be set before the button does anything.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HappyCardListActivity extends BaseActivity{
	JSONArray items;
	private int pageNo=1;
	private int pageSize=10;
	
	//显示控件
	private TextView cardNoView;
	private LinearLayout listLayout;
	private Button moreButton;
	
	//任务处理
	Handler handler8=new HappyCardListHandler(this);
	
	private void startInitTask(){
		this.executor.submit(new FetchCardTask(this));
	}
	
	final void appendPage(){
		// Page N covers indices (N-1)*pageSize up to N*pageSize exclusive. With pageNo 2 and 15
		// items, rows 10 to 14 are added, and index 15 hides the more button and stops the loop.
		int fromIndex=(pageNo-1)*pageSize;
		int toIndex=pageNo*pageSize;
		for(int i=fromIndex;i<toIndex;i++){
			if(i>=items.length()){
				moreButton.setVisibility(View.GONE);
				break;
			}
			
			JSONObject obj=(JSONObject)items.opt(i);
			HappyCardListView listView=new HappyCardListView(this.context,null);
			// A row missing any of the four keys throws before addView, so that row is skipped
			// rather than shown half-filled.
			try {
				listView.bind(obj.getString("txnDate"),obj.getString("txnAmount"), obj.getString("balanceAmount"), obj.getString("merchantName"),handler8);
				listLayout.addView(listView);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public final void initPage(){
		super.initPage();
		if(SettingsStore.getHappyCardNo().equals("")){
			this.hideLoading();
			ToastUtils.show(this.context, "卡号错误,请重新登录");
		}else{
			cardNoView.setText("卡号:"+SettingsStore.getHappyCardNo());
			this.executor.submit(new FetchCardTask(this));
		}
	}
		
	public void btnMoreClick(View view){
		if(items==null){
			return;
		}
		pageNo++;
		appendPage();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_happy_card_list);
		
		listLayout=(LinearLayout)this.findViewById(R.id.lldatas);
		moreButton=(Button)this.findViewById(R.id.btnsss);
		cardNoView=(TextView)this.findViewById(R.id.tvs1);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_happy_card_list, menu);
		return false;
	}

}
