/*
 * Main-thread handler for the market bus screen that branches on msg.what. Case 1 parses a server
 * reply and renders its data array, and case 2 reports a failed load. Case 2000 opens a full
 * picture viewer, and case 2001 starts video playback. The parsed JSONArray is stored on
 * activity.items before renderItems is called.
 */
package com.example.itoyokado;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.data.AppConfig;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

final class MarketBusHandler extends Handler {
	final MarketBusActivity activity;  

	MarketBusHandler(MarketBusActivity activity) {
		this.activity = activity; 
	}
 
    public final void handleMessage(Message msg) {
		int what = msg.what;
		String result = "";
		switch (what) {
		case 1:
			activity.hideLoading();
			result = msg.obj.toString();
			if (result.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showUnavailable(activity.context);
				break;
			}
			// The literal reply "ERR" is treated the same as a failed fetch.
			if (result.equals("ERR")) {
				Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
				break;
			}
			
			try {
				JSONObject responseObj = new JSONObject(result);
				// items is assigned before the dataCount check, so a zero-count reply still
				// replaces the previous array even though nothing is rendered.
				activity.items = responseObj.getJSONArray("data");
				
				int dataCount = responseObj.getInt("dataCount");
				if (dataCount == 0) {
					Toast.makeText(activity.context, "暂时没有此信息", Toast.LENGTH_SHORT).show();
					break;
				} 
				activity.renderItems();
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			activity.hideLoading();
			Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			break;
		case 2000:
			// A null payload is ignored in both viewer cases.
			if (msg.obj != null) {
				
				Bundle paramBundle = new Bundle();  
				paramBundle.putString("url",msg.obj.toString());
				
				activity.app.beforeLeave();
				ActivityStackManager 
				.startForResult(activity.activity, ShowBigPicActivity.class, paramBundle, 101);
			}
			
			
			break;
		case 2001:
			
			if (msg.obj != null) {
				Bundle paramBundle = new Bundle();
				// The video URL is the message path appended to AppConfig.baseUrl, and the cache
				// file is the last path segment placed in the video directory; for "a/b/c.mp4" the
				// cache name is "c.mp4".
				String url = AppConfig.baseUrl+msg.obj.toString(); 
				
				String videoName;
				
				Intent it = new Intent();
				it.setClass(activity.context,BBVideoPlayerActivity.class);
				it.putExtra("url",url);
				
				String url11   = msg.obj.toString();
				 videoName = url11.substring(url11.lastIndexOf("/")+1, url11.length());
				it.putExtra("cache", AppConfig.getVideoDirectory()+videoName);
				activity.startActivity(it);
			}
			break;
		}
	}
}
