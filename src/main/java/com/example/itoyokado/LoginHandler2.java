/*
 * Main-thread handler for the login screen that branches on msg.arg1: 2 shows a failure toast and
 * 1 parses the server's login reply. If the first data entry has type "OK", it saves the user id,
 * token and phone in SettingsStore and adds a row to the local loginTb table. It then starts the
 * screen chosen by SettingsStore.getLoginGoto. An empty data list, a non-OK entry or bad JSON
 * shows the failure toast, and a non-OK entry also clears the stored id and token.
 */
package com.example.itoyokado;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LoginHandler2 extends Handler{
	final LoginActivity activity;

	LoginHandler2(LoginActivity activity) { 
		this.activity = activity;
	}

    public final void handleMessage(Message msg) {
    	// The branch is on arg1, not what: LoginSuccessRunnable sets 1 and LoginFailureRunnable
    	// sets 2.
    	switch (msg.arg1) {
    	    case 2:
    	    	 Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
	    	     break;
	       case 1:
	    	
	    	   String result1 = msg.obj.toString();
	    	   // The lost-connection marker is not JSON, so it is tested before parsing.
	    	   if (result1.equals(WebServiceClient.noConnectError)) {
					NetworkUtils.showUnavailable(activity.context);
					 break;
				} 
		    	   try { 
						JSONObject responseObj = new JSONObject(result1);
						JSONArray dataArray = responseObj.getJSONArray("data");
						int dataCount = responseObj.getInt("dataCount");
						if (dataCount != 0) {
							// Only the first entry of data is read; any further entries are
							// ignored.
							JSONObject data = (JSONObject) dataArray.opt(0);
							if (data.getString("type").equals("OK")) {
								Toast.makeText(activity, "登录成功",Toast.LENGTH_SHORT).show();
								SettingsStore.setUserId(data.getString("userId")); 
								SettingsStore.setToken(data.getString("token"));
								// The phone typed on the login screen is stored as both the user
								// name and the telephone.
								SettingsStore.setUserName(activity.phone);
								SettingsStore.setUserTel(activity.phone);
								CacheDatabase cacheDb = new CacheDatabase(
										activity.context);
								ContentValues cv = new ContentValues();
								// The cached row puts the phone under userName and the activity's
								// password field under tel.
								cv.put("userName", activity.phone);
								cv.put("tel", activity.password);
								cacheDb.insert("loginTb", cv);String from = SettingsStore.getLoginGoto();
									
									// Each known goto value starts its own screen with start(...,
									// true), and any value not listed starts IndexActivity.
									if (from.equals("签到")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
												SignInActivity.class,true);
									}else if (from.equals("me")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
												MeIndexActivity.class,true);
									}else if (from.equals("刮刮乐")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
												ScratchCardActivity.class,true);
									}else if (from.equals("元旦")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
												NewYearActivity.class,true);
									}else if (from.equals("竞猜")) {
									    activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
										JcWorldCupListActivity.class,true);
									}else if (from.equals("优惠券")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
										CouponsListActivity.class,true);
									}else if (from.equals("前世有缘")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
										FateActivity.class,true);
									}else if (from.equals("寒假专题")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
										WinterVacationActivity.class,true);
									}else if (from.equals("独立游戏")) {
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
										GameIndexActivity.class,true);
									}else if (from.equals("消耗积分活动")) {
										// Unlike the other branches, this one passes the stored
										// GglId as "id" to ValentineDayActivity with the value
										// 200, then finishes the login screen explicitly.
										activity.app.beforeLeave();
										Bundle bundle = new Bundle();
										bundle.putString("id", SettingsStore.getGglId());
										ActivityStackManager.startActivity(activity.activity,
										ValentineDayActivity.class, bundle, 200);
										ActivityStackManager.finishActivity(activity.activity);
									} 
									else{
										activity.app.beforeLeave();
										ActivityStackManager.start(activity.activity,
												IndexActivity.class,true);
									}
							} else { 
								// Id and token are set to empty strings before the failure toast
								// appears.
								SettingsStore.setUserId("");
								SettingsStore.setToken("");
								Toast.makeText(activity, "登录失败",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(activity.context, "登录失败",
									Toast.LENGTH_SHORT).show();
						}

					} catch (JSONException e) {
						// A malformed reply or a missing key ends up here and shows the same
						// failure toast.
						e.printStackTrace();
						Toast.makeText(activity, "登录失败",
								Toast.LENGTH_SHORT).show();
					}
		           break;
    	}
    }
    	
}
