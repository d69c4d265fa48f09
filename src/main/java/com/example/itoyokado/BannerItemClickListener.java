/*
 * Handles a click on a banner item by finding the matching entry in the banner JSON kept in
 * activity.jsonData. It then opens InformationDetailActivity with that entry's informationId. The
 * JSON is parsed again on every click.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//轮播点击事件
final class BannerItemClickListener implements
		AdapterView.OnItemClickListener {
	final IndexActivity activity;

	BannerItemClickListener(IndexActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {

		// Reduces the adapter position to a banner index. For example, with 5 banners, position 12
		// gives 12 % 5 = 2. A zero-sized bannerList makes this modulo throw ArithmeticException.
		int pos = position % activity.bannerList.size();
		JSONObject json4 = null;
		JSONArray jsonArray4 = null;
		try {
			json4 = new JSONObject(activity.jsonData);
			jsonArray4 = json4.getJSONArray("data");
			int dataLength = json4.getInt("dataCount");
			// When dataCount is 0, nothing is opened.
			if (dataLength != 0) {
				for (int i = 0; i < jsonArray4.length(); i++) {
					JSONObject data = (JSONObject) jsonArray4.opt(i);
					// The loop stops at the element whose index equals pos. If the data array is
					// shorter than pos, nothing happens.
					if(i == pos){
						Log.e("banner跳转", data.getString("informationId"));
						Bundle localBundle = new Bundle();
						localBundle.putString("id", data.getString("informationId"));
						activity.app.getManager();
						// Request code 2 is the same one used by the home list's detail
						// navigation.
						ActivityStackManager.startActivity(activity.activity,
								InformationDetailActivity.class, localBundle, 2);
						break;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
}
