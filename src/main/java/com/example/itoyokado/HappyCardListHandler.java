/*
 * Handles replies to the card-transaction request for HappyCardListActivity, keyed on arg1. Code 1
 * carries the reply, and code 2 means the request threw; both first hide the loading indicator. A
 * reply is accepted only when its nested codeMsg.code equals "00". cardTxns is then parsed into
 * activity.items, and appendPage displays them.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class HappyCardListHandler extends Handler {
	public HappyCardListHandler(HappyCardListActivity fatherActivity)
	{
		activity = fatherActivity ;
		
	}
	final HappyCardListActivity activity ;

	public void handleMessage(Message msg) {
		switch (msg.arg1) {
		case 1:

			activity.hideLoading();
			JSONObject json;
			String ajaxResult = msg.obj.toString(); 
			if(ajaxResult.equals(WebServiceClient.noConnectError))
			{
				NetworkUtils.showNetworkError(activity.context) ;
				return ;
			}
			// An empty reply is reported as a load failure instead of going to the JSON parser,
			// which would throw on it.
			if(ajaxResult.equals(""))
			{
				ToastUtils.show(activity.context, "数据获取失败");
				return ;
			} 
			try {
				json = new JSONObject(ajaxResult); 
				// codeMsg and cardTxns arrive as strings holding JSON, so each is parsed a second
				// time. Any code other than "00" shows the server's msg text.
				JSONObject codeMsg = new JSONObject(json.getString("codeMsg"));
				if(codeMsg.getString("code").equals("00"))
				{
					activity.items = new JSONArray(json.getString("cardTxns")) ;
					Log.i("jsarr", new StringBuilder(String.valueOf(activity.items.length())).toString());
					activity.appendPage() ;
				} 
				else
				{
					ToastUtils.show(activity.context, codeMsg.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtils.show(activity.context, "数据获取失败");
			}
			
			break;
		case 2:
			activity.hideLoading();
			Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			break;
			
		// Other arg1 values are ignored.
		default:
			break;
		}
		
		
	}
	
}
