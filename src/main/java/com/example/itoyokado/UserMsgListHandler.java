/*
 * Main-thread handler for the message list screen that dispatches on what: 1 opens a message's
 * detail screen, 4 rebuilds the message list from a query reply, 8 only checks for lost
 * connection, and 30 and 31 show per-item server results after an operation, then clear the
 * selection or reload the first page. Every reply branch compares the text with
 * WebServiceClient.noConnectError first and shows the network error prompt on a match.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.data.UserMsgRecord;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UserMsgListHandler extends Handler {
	
	final UserMSGListActivity activity;

	UserMsgListHandler(final UserMSGListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message message) {
		super.handleMessage(message);
		@SuppressWarnings("unused")
		Boolean localBoolean = Boolean.valueOf(NetworkUtils.isNetworkAvailable(this.activity.context));
		switch (message.what) {
		case 1:
			// obj must be a UserMsgRecord here.
			UserMsgRecord localTaskRecord2 = (UserMsgRecord) message.obj;
			Bundle localBundle = new Bundle();
			// The detail screen receives the message id under key id and is started for result
			// with request code 100.
			localBundle.putString("id", localTaskRecord2.userMsgId);
			this.activity.app.onLeave();
			ActivityStackManager.startActivityForResult(this.activity.activity, UserMSGDetailActivity.class, localBundle, 100);
			break;
		case 4:
			activity.hideLoading();
			String localObject2 = message.obj.toString();
			// The list is replaced before any check, so a no-connection or unparsable reply leaves
			// it empty.
			activity.messages = new ArrayList<UserMsgRecord>();
			// The pull-to-refresh view is told the refresh is over in every outcome, including the
			// no-connection return.
			if (activity.refreshScrollView != null)
				activity.refreshScrollView.onRefreshComplete();
			if (localObject2.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
				return;
			} else {
				try {
					JSONObject json2 = new JSONObject(localObject2);
					JSONArray datas2 = json2.getJSONArray("data");
					int dataCount2 = json2.getInt("dataCount");
					// With dataCount 0 nothing is parsed, but startInitTask still runs with the
					// empty list.
					if (dataCount2 != 0) {
						for (int i = 0; i < datas2.length(); i++) {
							JSONObject data2 = (JSONObject) datas2.opt(i);
							UserMsgRecord records = new UserMsgRecord();
							
							records.userMsgId = data2.getString("userMsgId");
							records.type = data2.getString("type");
							records.openType = data2.getString("openType");
							records.titles = data2.getString("titles");
							records.time = data2.getString("time");
							records.info = data2.getString("info");
							records.userId = data2.getString("userId");
							records.state = data2.getString("state");
							records.readTime = data2.getString("readTime");
							records.userPrizeId = data2.getString("userPrizeId");
							records.setPrizeGetWay(data2.getString("prizeGetWay"));
							records.setUserPrizeState(data2.getString("userPrizeState"));
							activity.messages.add(records);
							
						}
					}
				} catch (JSONException ex) {
					ex.printStackTrace();
					ToastUtils.show(this.activity.context, "数据获取失败");
					return;
				}
				activity.startInitTask();
			}
			break;
		// what 8 only reacts to lost connection; any other reply is ignored.
		case 8:
			if (message.obj.toString().equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
				return;
			}
			break;
		case 30:
			String localStrResult = message.obj.toString();
			if (localStrResult.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
				return;
			}
			try {
				JSONObject localjson = new JSONObject(localStrResult);
				JSONArray datas = localjson.getJSONArray("data");
				// dataCount 0 returns before clearSelection; for example dataCount 2 with two
				// items shows two toasts, then clears the selection.
				if (localjson.getInt("dataCount") == 0)
					return;
				for (int i = 0; i < datas.length(); i++) {
					JSONObject data = (JSONObject) datas.opt(i);
					ToastUtils.show(this.activity.context, data.getString("resultMSG"));
				}
				activity.clearSelection();
			} catch (JSONException ex) {
				ex.printStackTrace();
				ToastUtils.show(this.activity.context, "数据提交失败");
				return;
			}
			break;
		case 31:
			String localStrResult1 = message.obj.toString();
			if (localStrResult1.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
				return;
			}
			try {
				JSONObject localjson = new JSONObject(localStrResult1);
				JSONArray datas = localjson.getJSONArray("data");
				// Same pattern as what 30, but a non-empty result ends in reloadFirstPage instead
				// of clearSelection.
				if (localjson.getInt("dataCount") == 0)
					return;
				for (int i = 0; i < datas.length(); i++) {
					JSONObject data = (JSONObject) datas.opt(i);
					ToastUtils.show(this.activity.context, data.getString("resultMSG"));
				}
				activity.reloadFirstPage();
			} catch (JSONException ex) {
				ex.printStackTrace();
				ToastUtils.show(this.activity.context, "数据提交失败");
				return;
			}
			break;
		}
	}
}
