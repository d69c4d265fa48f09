/*
 * Main-thread hub of the coupon list, switching on msg.what. Code 102 takes the cached rows from
 * CouponsListDbLoader and shows them if there are any. It then requests a fresh first page
 * whenever a network is available. Code 4 takes that server response, rebuilds activity.coupons
 * from JSON and writes each coupon into couponsTb, inserting new ids and updating existing ones.
 * Code 1 opens a coupon's detail screen, and code 8 only reports a lost connection.
 */
package com.example.itoyokado;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;

import com.example.data.NotificationInfo;
import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CouponsListHandler extends Handler {
	final CouponsListActivity activity;

	CouponsListHandler(CouponsListActivity activity) {
		this.activity = activity;
	}

	// 单引号转义，防止拼接的SQL被破坏
	private static String escapeSql(String value) {
		// Doubling each single quote keeps a value inside its quoted SQL literal: a'b becomes
		// a''b.
		return value.replace("'", "''");
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		NetworkUtils.isNetworkAvailable(activity.context);

		switch (msg.what) {
		case 8:
			// Only the no-connection marker is acted on; any other payload is ignored.
			if (msg.obj.toString().equals(WebServiceClient.noConnectError)) {
				// 请求超时
				NetworkUtils.showNetworkError(activity.context);
			}
			break;

		case 102: // CouponsList

			activity.hideLoading();

			// 有网络请求
			Boolean hasNet = NetworkUtils.isNetworkAvailable(activity.context);

			// The payload is the row list from CouponsListDbLoader. When the query fails it is an
			// empty list, which takes the empty-cache path below.
			List<List<Object>> dbList = (List<List<Object>>) msg.obj;

			activity.coupons = new ArrayList<NotificationInfo>();

			for (int i = 0; i < dbList.size(); i++) {
				List<Object> itemArray = dbList.get(i);
				NotificationInfo couponInfo = new NotificationInfo();

				// Columns are read by position. A row with fewer than 11 columns throws here.
				couponInfo.setId(itemArray.get(0).toString());
				couponInfo.setMsgId(itemArray.get(1).toString());
				couponInfo.setTitle(itemArray.get(2).toString());
				couponInfo.setActivity(itemArray.get(3).toString());
				couponInfo.setContent(itemArray.get(4).toString());
				couponInfo.setUrl(itemArray.get(5).toString());
				couponInfo.setUpdateTime(itemArray.get(6).toString());
				couponInfo.setReadFlag(itemArray.get(7).toString());
				couponInfo.setCategory(itemArray.get(8).toString());
				couponInfo.setSendTime(itemArray.get(9).toString());
				couponInfo.setRemark(itemArray.get(10).toString());

				activity.coupons.add(couponInfo);

			}

			// With an empty cache the server is asked only when a network is available. Otherwise
			// a no-more-data toast is shown.
			if (activity.coupons.size() == 0) {
				if (hasNet) {
					// 从网络获取数据
					activity.getNetworkData("0", activity.pageSize + "", "");
				} else {
					ToastUtils.show(activity.context, "暂时没有更多数据");
				}
			} else {
				// Cached coupons are shown first. Then a first page of pageSize items from id 0 is
				// requested, and its reply arrives as what 4.
				activity.showLocalCoupons();
				if (hasNet) {
					// 从网络获取数据
					activity.getNetworkData("0", activity.pageSize + "", "");
				}
			}

			break;

		case 4: // 优惠券列表请求返回结果
			activity.hideLoading();
			String response = msg.obj.toString();

			// coupons is reset before parsing, so it stays empty after a no-connection reply or a
			// JSON error.
			activity.coupons = new ArrayList<NotificationInfo>();
			// refreshScrollView can be null, so the pull-to-refresh state is closed only when the
			// view exists.
			if (activity.refreshScrollView != null) {
				activity.refreshScrollView.onRefreshComplete();
			}

			if (response.equals(WebServiceClient.noConnectError)) {
				// 请求超时
				NetworkUtils.showNetworkError(activity.context);

			} else {
				try {
					JSONObject result = new JSONObject(response);

					JSONArray dataArray = result.getJSONArray("data");

					int dataCount = result.getInt("dataCount");

					// A dataCount of 0 skips the loop but still calls updatePage, so the page is
					// rebuilt from the emptied list.
					if (dataCount != 0) {
						// getString throws JSONException if any of the eleven keys is missing.
						// That abandons the rest of the batch and skips updatePage, but earlier
						// items are already written to couponsTb.
						for (int i = 0; i < dataArray.length(); i++) {
							JSONObject itemArray = (JSONObject) dataArray
									.opt(i);

							NotificationInfo couponInfo = new NotificationInfo();
							// Each JSON key is stored in a NotificationInfo field with a different
							// name (name in msgId, img in title, simg in activity, and so on).
							// This is the same order in which cached rows are read by position.
							couponInfo.setId(itemArray.getString("couponsId"));
							couponInfo.setMsgId(itemArray.getString("name"));
							couponInfo.setTitle(itemArray.getString("img"));
							couponInfo.setActivity(itemArray.getString("simg"));
							couponInfo.setContent(itemArray.getString("jine"));
							couponInfo.setUrl(itemArray.getString("startTime"));
							couponInfo.setUpdateTime(itemArray.getString("stopTime"));
							couponInfo.setReadFlag(itemArray.getString("state"));
							couponInfo.setCategory(itemArray.getString("zong"));
							couponInfo.setSendTime(itemArray.getString("exist"));
							couponInfo.setRemark(itemArray.getString("contents"));

							activity.coupons.add(couponInfo);

							// couponsTb 查询
							CacheDatabase c = new CacheDatabase(
									activity.context);

							// Looks the coupon up by id to choose between insert and update, so
							// each couponsId is kept as a single row.
							String sql = "select * from couponsTb where couponsId='"
									+ escapeSql(itemArray.getString("couponsId"))
									+ "' limit 1";
							List<List<Object>> existList = c.query(sql);

							if (existList.size() == 0) {

								c = new CacheDatabase(
										activity.context);

								ContentValues values = new ContentValues();
								values.put("couponsId",
										itemArray.getString("couponsId"));
								values.put("name", itemArray.getString("name"));
								values.put("img", itemArray.getString("img"));
								values.put("simg", itemArray.getString("simg"));
								values.put("jine", itemArray.getString("jine"));
								values.put("startTime",
										itemArray.getString("startTime"));
								values.put("stopTime",
										itemArray.getString("stopTime"));
								values.put("state",
										itemArray.getString("state"));
								values.put("zong", itemArray.getString("zong"));
								values.put("exist",
										itemArray.getString("exist"));
								values.put("contents",
										itemArray.getString("contents"));

								c.insert("couponsTb", values);

							} else {

								// Every value passes through escapeSql because this update is
								// built as a string. The insert above binds its values through
								// ContentValues instead.
								String uSql = "update couponsTb set "
										+ " name='"
										+ escapeSql(itemArray.getString("name"))
										+ "' "
										+ " , img='"
										+ escapeSql(itemArray.getString("img"))
										+ "' "
										+ " , simg='"
										+ escapeSql(itemArray.getString("simg"))
										+ "' "
										+ " , jine='"
										+ escapeSql(itemArray.getString("jine"))
										+ "' "
										+ " , startTime='"
										+ escapeSql(itemArray.getString("startTime"))
										+ "' "
										+ " , stopTime='"
										+ escapeSql(itemArray.getString("stopTime"))
										+ "' "
										+ " , state='"
										+ escapeSql(itemArray.getString("state"))
										+ "' "
										+ " , zong='"
										+ escapeSql(itemArray.getString("zong"))
										+ "' "
										+ " , exist='"
										+ escapeSql(itemArray.getString("exist"))
										+ "' "
										+ " , contents='"
										+ escapeSql(itemArray.getString("contents"))
										+ "' "
										+ " where couponsId='"
										+ escapeSql(itemArray.getString("couponsId"))
										+ "' ";

								new CacheDatabase(
										activity.context).executeSql(uSql);

							}

						}
					}

					activity.updatePage();
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.show(activity.context, "数据获取失败");
				}
			}

			break;

		case 1: // 推送优惠卷列表

			// The tapped coupon becomes the shared current coupon that the detail screen and
			// CouponsDetailDataLoader read, so it is set before the activity starts.
			SettingsStore.notificationInfo = (NotificationInfo) msg.obj;

			activity.app.prepare();

			ActivityStackManager.startActivity(activity.activity,
					CouponsDetailActivity.class, false);

			break;

		}
	}
}
