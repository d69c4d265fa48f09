/*
 * Main-thread handler for the list activity that branches on msg.what. Case 4 parses a server
 * reply into ActivitiesNewInfo items, and case 8 checks a praise reply for the lost-connection
 * marker. Case 20 flips an item's praise flag, and case 102 turns cached rows into ProductInfo
 * items before calling loadPageWithParams when online. Cases 500 and 501 open other screens.
 * Worker runnables post their results here through handler14, so activity.items and the list view
 * are changed only on this handler's thread, and cases 4 and 102 each replace activity.items with
 * a new list.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;

import com.example.data.ActivitiesNewInfo;
import com.example.data.ProductInfo;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JcWorldCupListHandler extends Handler {
	final JcWorldCupListActivity activity;

	JcWorldCupListHandler(JcWorldCupListActivity activity) {
		this.activity = activity;
	}
    public final void handleMessage(android.os.Message msg) {
    	super.handleMessage(msg);
		Boolean netWorkFlag = NetworkUtils.isAvailable(activity.context); 
		int what = msg.what;
		switch(what) {
		case 4:
			activity.hideLoading();
			String response = msg.obj.toString();
			// The list is replaced before parsing, so a lost-connection reply leaves an empty
			// list, and updateList is not called for it.
			activity.items = new ArrayList<>();
			if (activity.refreshView != null) {
				// Ends any pull-to-refresh spinner whatever the reply turns out to be.
				activity.refreshView.onRefreshComplete();
			}
			// noConnectError is the client's marker for a failed request and is not JSON, so it
			// must be tested before parsing.
			if (response.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showUnavailable(activity.context);
				break;
			}
			JSONObject responseObj = null;
			try {
				
				responseObj = new JSONObject(response);
				JSONArray dataArray = responseObj.getJSONArray("data");
				int dataCount = responseObj.getInt("dataCount");

				// A dataCount of 0 adds no items, but the code still reaches updateList with the
				// empty list.
				if (dataCount != 0) {
					for (int i = 0; i < dataArray.length(); i++) {
						JSONObject data = (JSONObject) dataArray.opt(i);
						ActivitiesNewInfo item = new ActivitiesNewInfo();
						// Every key is read with getString, so a single missing key throws
						// JSONException and ends the whole parse at the catch below.
						item.setActivitiesNewId(data
								.getString("activitiesNewId"));
						item.setActivitiesNewTypeId(data
								.getString("activitiesNewTypeId"));
						item.setAtvnTitle(data.getString("atvnTitle"));
						item.setAtvnSubTitle(data.getString("atvnSubTitle"));
						item.setAtvnImg(data.getString("atvnImg"));
						item.setAtvnStartTime(data.getString("atvnStartTime"));
						item.setAtvnStopTime(data.getString("atvnStopTime"));
						item.setAtvnInfo(data.getString("atvnInfo"));
						item.setAtvnContent(data.getString("atvnContent"));
						item.setAtvnState(data.getString("atvnState"));
						item.setAtvnExpectCount(data
								.getString("atvnExpectCount"));
						item.setAtvnActualCount(data
								.getString("atvnActualCount"));
						item.setAtvnLimitType(data.getString("atvnlimitType"));
						item.setAtvnLimitCount(data
								.getString("atvnlimitCount"));
						item.setAtvnMultiCount(data
								.getString("atvnMultiCount"));
						item.setAtvnMsgBefore(data.getString("atvnMsgBefore"));
						item.setAtvnMsgIn(data.getString("atvnMsgIn"));
						item.setAtvnMsgAfter(data.getString("atvnMsgAfter"));
						item.setIsState(data.getString("isState"));
						item.setExist(data.getString("exist"));
						item.setAns(data.getString("ans"));
						item.setContents(data.getString("contents"));
						activity.items.add(item);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Items added before the failing entry stay in activity.items, but updateList is
				// skipped, so the view does not show them.
				ToastUtils.show(activity.context, "数据获取失败");
				break;
			}
			activity.updateList();
			break;
		case 8:
			String response8 = msg.obj.toString();

			// Only the lost-connection reply is acted on; any other praise reply is ignored.
			if (response8.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showUnavailable(activity.context);
				break;
			}

			break;
		case 20:
			ProductInfo info20 = (ProductInfo) msg.obj;
			String collection = "0";
			// A hasPraise of "0" becomes "1", and any other value becomes "0". The new value goes
			// to loadPage with the item's infoId and is then stored back on the item.
			if (info20.getHasPraise().equals("0")) {
				collection = "1";
				
			} else {
				collection = "0";
			}
			activity.loadPage(
					info20.getInfoId(), collection);
			info20.setHasPraise(collection);
			break;
		case 102:
			activity.hideLoading();
			Boolean netWorkFlag102 = NetworkUtils.isAvailable(activity.context);
			// Each row holds the columns of select * from collectionTb, and the indexes below need
			// at least 15 of them. Index 2 must parse as an int, or parseInt throws.
			List<List<Object>> data = (List<List<Object>>) msg.obj;
			activity.items = new ArrayList<>();
			for (int j = 0; j < data.size(); j++) {
				List<Object> item = data.get(j);
				ProductInfo info102 = new ProductInfo();
				info102.setCnTime(item.get(0).toString());
				info102.setCnTitle(item.get(1).toString());
				info102.setCnCounts(Integer.parseInt(item.get(2).toString()));
				info102.setCnType(item.get(3).toString());
				info102.setCnImage(item.get(4).toString());
				info102.setCnContent(item.get(5).toString());
				info102.setMCnTime(item.get(6).toString());
				info102.setAtvnTitle(item.get(7).toString());
				info102.setContentId(item.get(8).toString());
				info102.setHasPraise(item.get(9).toString());
				info102.setHasCollection(item.get(10).toString());
				
				// Only infoId allows a null column and defaults to "0"; a null in any other column
				// throws on toString.
				if(item.get(11) == null){
					info102.setInfoId("0");
				}else{
					info102.setInfoId(item.get(11).toString());
				}
				info102.setPraiseCount(item.get(12).toString());
				info102.setCnReserve1(item.get(13).toString());
				info102.setCnReserve2(item.get(14).toString());
				activity.items.add(info102);
			}

			if (activity.items.size() == 0) {
				// With no cached rows, a live network calls loadPageWithParams("0", pageSize, ""),
				// and no network shows a toast instead.
				if(netWorkFlag102){
					//如果有网络，表格没有数据，我就请求网络
					activity.loadPageWithParams("0", "" + activity.pageSize,
							"");
				}else{
					ToastUtils.show(activity.context, "暂时没有更多数据");
				}
				
			} else {
				// With cached rows, the same loadPageWithParams call still runs when online;
				// offline, nothing more happens here.
				activity.doNothing();
				if(netWorkFlag102){
					activity.loadPageWithParams("0", "" + activity.pageSize,
							"");
				}
				
			}
			break;
		case 500:
			Bundle bundle500 = new Bundle();
			ProductInfo proInfo500 = (ProductInfo) msg.obj;
			bundle500.putString("type", proInfo500.getCnType());
			// Only a type exactly equal to "精品MALL" opens the image list. Every other type opens
			// the plain list, with the type in the bundle and request code 1 in both cases.
			if (proInfo500.getCnType().equals("精品MALL")) {
				activity.app.beforeLeave();
				ActivityStackManager.startForResult(activity.activity, InformationListImgActivity.class, bundle500, 1);
			} else {
				activity.app.beforeLeave();
				ActivityStackManager.startForResult(activity.activity, InformationListActivity.class, bundle500, 1);
			}

			break;
		case 501:
			ProductInfo proInfo501 = (ProductInfo) msg.obj;
			Bundle bundle501 = new Bundle();
			// Opens the detail screen with the item's infoId under "id" and request code 2.
			bundle501.putString("id", proInfo501.getInfoId());

			activity.app.beforeLeave();
			ActivityStackManager.startForResult(activity.activity, InformationDetailActivity.class, bundle501, 2);
		}
		
    }

}
