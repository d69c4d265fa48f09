/*
 * Shows image entries for the item id passed in the launching intent's "id" extra. initPage sets
 * the title and queues MarketBusLoader. renderItems turns the shared items JSON array into one
 * ContentImagessssView per entry, passing its img, w and h strings and handler16.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketBusActivity extends BaseActivity {

	private TextView titleView;
	LinearLayout container;
	
	String itemId = "";
	
	Handler handler16 = new MarketBusHandler(this);
	
	JSONArray items;
	
	private void startInitTask() {
		MarketBusLoader runnable = new MarketBusLoader(this);
		executor.submit(runnable);
	}
	
	void renderItems() {
		// Clearing first lets renderItems run again without duplicating views.
		container.removeAllViews();
		try {
			for(int i=0;i<items.length();i++) {
				JSONObject obj = (JSONObject)items.opt(i);
				ContentImagessssView view = new ContentImagessssView(context,null);
				view.setImageData(obj.getString("img"), obj.getString("w"), obj.getString("h"),handler16);
				container.addView(view);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final void initPage() {
		super.initPage();
		titleView.setText("免费Bus - " + itemId);
		startInitTask();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_market_bus);
		
		container = (LinearLayout) findViewById(R.id.datas);
		titleView = (TextView) findViewById(R.id.tvTitle);
		
		// getExtras returns null for an intent without extras, so the caller must supply the id.
		itemId = getIntent().getExtras().getString("id");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_market_bus, menu);
		return false;
	}

}
