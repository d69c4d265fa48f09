/*
 * Handles the coupons list screen's UI messages, keyed on message.what. Code 1 opens the detail
 * screen for a chosen coupon. Code 4 parses a server JSON result into the activity's couponItems
 * and mirrors each coupon into the couponsTb cache table. Code 102 builds couponItems from cached
 * rows, shows them, and asks for a fresh server page when the device is online. The shared state
 * is the activity's couponItems list, which is replaced by a new list on every code 4 and 102
 * message.
 */
package com.example.itoyokado;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;

import com.example.data.NotificationInfo;
import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CouponsListHandler2 extends Handler {
    final MeCouponsListActivity activity;

    CouponsListHandler2(MeCouponsListActivity couponsListActivity) {
        this.activity = couponsListActivity;
    }

    // Escapes single quotes for use inside a SQL string literal
    private static String escapeSql(String value) {
        // For example, O'Brien becomes O''Brien, so the quote stays inside the SQL literal instead
        // of ending it.
        return value.replace("'", "''");
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        NetworkUtils.isConnected(this.activity.context);
        switch (message.what) {
            case 1:
                // Case 1 passes the selected coupon to the detail screen through the static
                // SettingsStore.notificationInfo field, so the field must be set before the
                // activity starts.
                SettingsStore.notificationInfo = (NotificationInfo) message.obj;
                this.activity.app.release();
                ActivityStackManager.startActivity(this.activity.activity, CouponsDetailActivity.class, Boolean.valueOf(false));
                return;
            case 4:
                this.activity.hideLoading();
                // Case 4 expects message.obj to be the server's reply text.
                String result = message.obj.toString();
                // The list is reset before parsing. A JSONException partway through the array
                // shows a toast and skips refreshCouponList, so the shown list stays.
                this.activity.couponItems = new ArrayList();
                if (this.activity.refreshScrollView != null) {
                    this.activity.refreshScrollView.onRefreshComplete();
                }
                // The no-connection sentinel is checked before parsing, so a network failure shows
                // the network error instead of a parse failure toast.
                if (result.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(this.activity.context);
                    return;
                }
                try {
                    JSONObject resultJson = new JSONObject(result);
                    JSONArray data = resultJson.getJSONArray("data");
                    // When dataCount is 0 the loop is skipped, couponItems stays empty and
                    // refreshCouponList still runs with an empty list.
                    if (resultJson.getInt("dataCount") != 0) {
                        int i = 0;
                        while (i < data.length()) {
                            JSONObject item = (JSONObject) data.opt(i);
                            NotificationInfo notificationInfo = new NotificationInfo();
                            // JSON keys map onto NotificationInfo setters with unrelated names,
                            // for example couponsId to setId and name to setMsgId. Case 102 fills
                            // the same setters in the same order from cached row columns 0 to 10,
                            // so the two mappings must stay aligned.
                            notificationInfo.setId(item.getString("couponsId"));
                            notificationInfo.setMsgId(item.getString("name"));
                            notificationInfo.setTitle(item.getString("img"));
                            notificationInfo.setActivity(item.getString("simg"));
                            notificationInfo.setContent(item.getString("jine"));
                            notificationInfo.setUrl(item.getString("startTime"));
                            notificationInfo.setUpdateTime(item.getString("stopTime"));
                            notificationInfo.setReadFlag(item.getString("state"));
                            notificationInfo.setCategory(item.getString("zong"));
                            notificationInfo.setSendTime(item.getString("exist"));
                            notificationInfo.setRemark(item.getString("contents"));
                            this.activity.couponItems.add(notificationInfo);
                            // The cache is updated one coupon at a time by couponsId: if no row
                            // matches, a new row is inserted, otherwise the existing row is
                            // overwritten, so fetching the same coupon twice leaves one row.
                            if (new CacheDatabase(this.activity.context).query("select * from couponsTb where couponsId='" + escapeSql(item.getString("couponsId")) + "' limit 1").size() == 0) {
                                CacheDatabase cacheDatabase = new CacheDatabase(this.activity.context);
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("couponsId", item.getString("couponsId"));
                                contentValues.put("name", item.getString("name"));
                                contentValues.put("img", item.getString("img"));
                                contentValues.put("simg", item.getString("simg"));
                                contentValues.put("jine", item.getString("jine"));
                                contentValues.put("startTime", item.getString("startTime"));
                                contentValues.put("stopTime", item.getString("stopTime"));
                                contentValues.put("state", item.getString("state"));
                                contentValues.put("zong", item.getString("zong"));
                                contentValues.put("exist", item.getString("exist"));
                                contentValues.put("contents", item.getString("contents"));
                                cacheDatabase.insert("couponsTb", contentValues);
                            } else {
                                // The update rewrites all ten non-key columns with the latest
                                // server values, and every value passes through escapeSql because
                                // it is joined into the SQL text.
                                new CacheDatabase(this.activity.context).executeSql("update couponsTb set  name='" + escapeSql(item.getString("name")) + "'  , img='" + escapeSql(item.getString("img")) + "'  , simg='" + escapeSql(item.getString("simg")) + "'  , jine='" + escapeSql(item.getString("jine")) + "'  , startTime='" + escapeSql(item.getString("startTime")) + "'  , stopTime='" + escapeSql(item.getString("stopTime")) + "'  , state='" + escapeSql(item.getString("state")) + "'  , zong='" + escapeSql(item.getString("zong")) + "'  , exist='" + escapeSql(item.getString("exist")) + "'  , contents='" + escapeSql(item.getString("contents")) + "'  where couponsId='" + escapeSql(item.getString("couponsId")) + "' ");
                            }
                            i++;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show(this.activity.context, "数据获取失败");
                    return;
                }
                // Runs after a full parse, but not after a failed parse or the no-connection
                // return.
                this.activity.refreshCouponList();
                return;
            case 8:
                // Case 8 only reacts to the no-connection sentinel and ignores any other result.
                if (message.obj.toString().equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(this.activity.context);
                    return;
                }
                return;
            case 102:
                this.activity.hideLoading();
                // Connectivity is read once here, and both later branches use that one value.
                boolean connected = NetworkUtils.isConnected(this.activity.context);
                // Each row is a list of column strings in couponsTb order, with index 0 read as
                // the coupon id.
                List<List<String>> rows = (List) message.obj;
                this.activity.couponItems = new ArrayList();
                for (int index = 0; index < rows.size(); index++) {
                    List row = (List) rows.get(index);
                    NotificationInfo notificationInfo = new NotificationInfo();
                    notificationInfo.setId(row.get(0).toString());
                    notificationInfo.setMsgId(row.get(1).toString());
                    notificationInfo.setTitle(row.get(2).toString());
                    notificationInfo.setActivity(row.get(3).toString());
                    notificationInfo.setContent(row.get(4).toString());
                    notificationInfo.setUrl(row.get(5).toString());
                    notificationInfo.setUpdateTime(row.get(6).toString());
                    notificationInfo.setReadFlag(row.get(7).toString());
                    notificationInfo.setCategory(row.get(8).toString());
                    notificationInfo.setSendTime(row.get(9).toString());
                    notificationInfo.setRemark(row.get(10).toString());
                    this.activity.couponItems.add(notificationInfo);
                }
                // An empty cache with a connection requests the first server page with offset "0",
                // the page size and an empty sort order. For example, pageSize 10 gives
                // submitCouponTask("0", "10", ""). When offline, a toast is shown instead.
                if (this.activity.couponItems.size() == 0) {
                    if (connected) {
                        this.activity.submitCouponTask("0", new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "");
                        return;
                    } else {
                        ToastUtils.show(this.activity.context, "暂时没有更多数据");
                        return;
                    }
                }
                // Cached coupons are shown first, and then, if online, the same first-page request
                // refreshes them from the server.
                this.activity.addCouponViews();
                if (connected) {
                    this.activity.submitCouponTask("0", new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "");
                    return;
                }
                return;
            default:
        }
    }
}
