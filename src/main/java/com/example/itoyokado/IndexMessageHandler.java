/*
 * Dispatches the home screen's messages by their what code. Banner JSON (2) and cached banners
 * (101) feed the gallery. Page JSON (4) and cached rows (102) rebuild activity.dataList. Praise
 * messages (20, 7, 6) update the praise state, and 500/501 open list or detail screens. Page JSON
 * is also written into the indexInfoTb table of CacheDatabase, one row per indexInfoId. The
 * cached-row path (102) reads fourteen positional columns and then asks for page 0 again when
 * connected. So a cache load is normally followed by a network load that overwrites dataList
 * through case 4.
 */
package com.example.itoyokado;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.data.ProductInfo;
import com.example.database.CacheDatabase;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class IndexMessageHandler extends Handler {
	final IndexActivity activity;

	IndexMessageHandler(IndexActivity activity) {
		this.activity = activity;
	}

	// Doubles single quotes so values can be embedded in SQL string literals
	private static String sqlEscape(String value) {
		return value.replace("'", "''");
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Computed once per message; only case 102 reads it, after recomputing it.
		Boolean isCon = NetworkUtils.isConnected(activity.context);
		switch (msg.what) {
		case 1:
			// Moves the gallery to the index carried in the "pos" bundle extra.
			activity.gallery.setSelection(msg.getData().getInt("pos"));
			break;
		case 2:
			// Kept on the activity because BannerItemClickListener re-parses this string on each
			// click.
			activity.jsonData = msg.obj.toString();
			if (activity.jsonData.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNoConnection(activity.context);
				break;
			}
			activity.loadBannerData();
			activity.updateMsgBadge();
			// arg1 == 1 skips starting the timer; any other value starts it.
			if (msg.arg1 != 1) {
				activity.startTimer();
			}
			break;
		case 4:
			String str4 = msg.obj.toString();
			// The list is replaced before the error checks, so a no-connection or parse failure
			// leaves dataList empty.
			activity.dataList = new ArrayList<ProductInfo>();
			JSONObject json4 = null;
			JSONArray jsonArray4 = null;
			if (null != activity.pullScrollView) {
				activity.pullScrollView.onRefreshComplete();
			}
			if (str4.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNoConnection(activity.context);
				return;
			}
			try {
				json4 = new JSONObject(str4);
				jsonArray4 = json4.getJSONArray("data");
				int dataLength = json4.getInt("dataCount");
				// With dataCount 0, the list stays empty and no cache rows change, but
				// loadMoreData still runs below.
				if (dataLength != 0) {
					for (int i = 0; i < jsonArray4.length(); i++) {
						JSONObject data = (JSONObject) jsonArray4.opt(i);
						// JSON fields are stored into ProductInfo setters positionally.
						// informationId goes to productName (later used as the detail id),
						// informationType to size, isPraise to code, and isClick to schemaVersion.
						// Author, shop name and note are fixed to "0".
						ProductInfo model = new ProductInfo();
						// indexInfoId, informationId,informationPraiseNum,
						// informationType, informationTitle,
						// informationTitle1, informationTitle2,
						// informationImg, informationInfo,isPraise,
						// informationUpdateTime
						model.setBrand(data.getString("indexInfoId"));
						model.setProductName(data.getString("informationId"));
						// The praise count arrives as a string and is parsed to int. A non-numeric
						// value throws NumberFormatException, which the JSONException catch below
						// does not handle.
						model.setCount(Integer.parseInt(data
								.getString("informationPraiseNum")));
						model.setSize(data.getString("informationType"));
						model.setColor(data.getString("informationTitle"));
						model.setPrice(data.getString("informationTitle1"));
						model.setImageUrl(data.getString("informationTitle2")); 
						model.setDetailUrl(data.getString("informationImg"));
						model.setDate(data.getString("informationInfo"));
						model.setCode(data.getString("isPraise"));
						model.setBarcode(data.getString("informationUpdateTime"));
						model.setAuthor("0");
						model.setSchemaVersion(data.getString("isClick"));
						model.setShopName("0");
						model.setNote("0");
						activity.dataList.add(model);
					}
					// A second pass over the same array caches each element. An existing row for
					// the indexInfoId is updated; otherwise a new row is inserted.
					for (int i = 0; i < jsonArray4.length(); i++) {
						JSONObject data = (JSONObject) jsonArray4.opt(i);
						CacheDatabase db = new CacheDatabase(activity.context);
						List<?> lists = db.query("select * from indexInfoTb where indexInfoId='" + sqlEscape(data.getString("indexInfoId")) + "' limit 1");
						if (lists.size() == 0) {
							CacheDatabase cache = new CacheDatabase(activity.context);
							ContentValues values = new ContentValues();
							values.put("indexInfoId", data.getString("indexInfoId"));
							values.put("informationId", data.getString("informationId"));
							values.put("informationPraiseNum", data.getString("informationPraiseNum"));
							values.put("informationType", data.getString("informationType"));
							values.put("informationTitle", data.getString("informationTitle"));
							values.put("informationTitle1", data.getString("informationTitle1"));
							values.put("informationTitle2", data.getString("informationTitle2"));
							values.put("informationImg", data.getString("informationImg"));
							values.put("informationInfo", data.getString("informationInfo"));
							values.put("isPraise", data.getString("isPraise"));
							values.put("informationUpdateTime", data.getString("informationUpdateTime"));
							// New rows start with an empty informationContent and contentV "0".
							// The update branch below never touches these two columns, so values
							// stored there later survive refreshes.
							values.put("informationContent", "");
							values.put("contentV", "0");
							cache.insert("indexInfoTb", values);
						} else {
							CacheDatabase cache = new CacheDatabase(activity.context);
							cache.executeSql("update indexInfoTb set informationId='" + sqlEscape(data.getString("informationId")) + "' , "
																 + "informationPraiseNum='" + sqlEscape(data.getString("informationPraiseNum")) + "'  , "
																 + "informationType='" + sqlEscape(data.getString("informationType")) + "'  , "
																 + "informationTitle='" + sqlEscape(data.getString("informationTitle")) + "'  , "
																 + "informationTitle1='" + sqlEscape(data.getString("informationTitle1")) + "'  , "
																 + "informationTitle2='" + sqlEscape(data.getString("informationTitle2")) + "'  , "
																 + "informationImg='" + sqlEscape(data.getString("informationImg")) + "'  , "
																 + "informationInfo='" + sqlEscape(data.getString("informationInfo")) + "'  , "
																 + "isPraise='" + sqlEscape(data.getString("isPraise")) + "' , "
																 + "informationUpdateTime='" + sqlEscape(data.getString("informationUpdateTime")) + "' "
																 + "where indexInfoId='" + sqlEscape(data.getString("indexInfoId")) + "' ");
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// On malformed JSON, the user sees a toast and loadMoreData is skipped. Any rows
				// already added stay in dataList.
				Toast.makeText(activity.activity, "数据加载失败", Toast.LENGTH_SHORT).show();
				return;
			}
			activity.loadMoreData();
			activity.updateMsgBadge();
			break;
		case 101:
			NetworkUtils.isConnected(activity.context);
			// Cached banner entries; an empty list skips the gallery and timer but still requests
			// fresh home data.
			List<Map<String, Object>> mData = (List<Map<String, Object>>) msg.obj;
			if (mData.size() == 0) {
				activity.requestHomeData();
			} else {
				activity.initGallery(mData);
				activity.startTimer();
				activity.requestHomeData();
			}
			break;
		case 102:
			isCon = NetworkUtils.isConnected(activity.context);
			List<?> listData = (List<?>) msg.obj;
			activity.dataList = new ArrayList<ProductInfo>();
			for (int i = 0; i < listData.size(); i++) {
				// Each cached row is a positional list. Indices 0–10 mirror the JSON fields of
				// case 4, index 11 is the author (null becomes "0"), and 12 and 13 are the shop
				// name and note. Any index past the row's size throws.
				List<Object> temp = (List<Object>) listData.get(i);
				ProductInfo model = new ProductInfo();
				// indexInfoId, informationId,informationPraiseNum,
				// informationType, informationTitle,
				// informationTitle1, informationTitle2,
				// informationImg, informationInfo,isPraise,
				// informationUpdateTime
				model.setBrand(temp.get(0).toString());
				model.setProductName(temp.get(1).toString());
				model.setCount(Integer.parseInt(temp.get(2).toString()));
				model.setSize(temp.get(3).toString());
				model.setColor(temp.get(4).toString());
				model.setPrice(temp.get(5).toString());
				model.setImageUrl(temp.get(6).toString()); 
				model.setDetailUrl(temp.get(7).toString());
				model.setDate(temp.get(8).toString());
				model.setCode(temp.get(9).toString());
				model.setBarcode(temp.get(10).toString());
				if(temp.get(11) == null){
					model.setAuthor("0");
				}else{
					model.setAuthor(temp.get(11).toString());
				}
				model.setShopName(temp.get(12).toString());
				model.setNote(temp.get(13).toString());
				activity.dataList.add(model);
			}
			// The two branches differ only in refreshDataViews. An empty cache shows nothing until
			// the network reply, and both branches request page 0 with a size of pageSize when
			// online.
			if(activity.dataList.size()==0){
				if (isCon) {
					activity.requestPage(0);
					activity.submitBackgroundJob("0", activity.pageSize + "", "");
				}
			}else{
				activity.refreshDataViews();
				if (isCon) {
					activity.requestPage(0);
					activity.submitBackgroundJob("0", activity.pageSize + "", "");
				}
			}
			break;
		case 20:
			// The praise flag in code toggles: "0" becomes "1", and any other value becomes "0".
			// The request is sent with the new value before the model is updated.
			String praise = ((ProductInfo) msg.obj).getCode().equals("0") ? "1" : "0";
			activity.submitPraiseRequest(((ProductInfo) msg.obj).getProductName(), praise);
			((ProductInfo) msg.obj).setCode(praise);
			break;
		case 7:
			String code = msg.obj.toString();
			// arg1 carries the new praise count, and obj carries the code that selects the icon:
			// "0" gets the plain icon, and anything else gets the _d variant.
			activity.praiseCount.setText(msg.arg1 + "");
			if(code.equals("0")){
				activity.praiseIcon.setBackgroundResource(R.drawable.btnimggood);
			}else{
				activity.praiseIcon.setBackgroundResource(R.drawable.btnimggood_d);
			}
			break;
		case 6:
			String flag = msg.obj.toString();
			if (flag.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNoConnection(activity.context);
				break;
			}
			// Only the reply "OK" counts as success and reloads page 1. Any other reply shows a
			// failure toast.
			if(flag.equals("OK")){
				activity.requestPage(1);
			}else{
				Toast.makeText(activity.activity, "赞失败了", Toast.LENGTH_SHORT).show();
			}
			
			break;
		case 500:
			// 跳转到资讯列表页面
			Bundle b1 = new Bundle();
			// The item's size field holds the information type. The type "精品MALL" opens the image
			// list, and every other type opens the plain list. Both use request code 1.
			b1.putString("type", ((ProductInfo) msg.obj).getSize());
			if(((ProductInfo) msg.obj).getSize().equals("精品MALL")){
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						InformationListImgActivity.class, b1, 1);
			}else{
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						InformationListActivity.class, b1, 1);
			}
			break;
		case 501:
			// 跳转到资讯详情
			Bundle b2 = new Bundle();
			// productName holds informationId (see case 4), which becomes the detail screen's
			// "id".
			b2.putString("id", ((ProductInfo) msg.obj).getProductName());
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					InformationDetailActivity.class, b2, 2);
			break;
		case 8:
			// Only a no-connection reply is acted on; any other reply to code 8 is ignored.
			if (msg.obj.toString().equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNoConnection(activity.context);
				return;
			}
			break;
		}
	}
}
