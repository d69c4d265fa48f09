/*
 * Main-thread handler for the information list that dispatches on what. Case 4 carries a server
 * page: each entry becomes a ProductInfo, is written to the infoTb cache table by insert or
 * update, and setData then shows the list. Case 102 carries cached rows, maps them to items the
 * same way, shows them, and asks for a fresh first page when the network is up. Case 20 toggles a
 * praise, case 21 opens the detail screen, and case 8 checks a praise reply for a connection
 * error.
 */
package com.example.itoyokado;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.data.ProductInfo;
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

final class InformationListHandler extends Handler {
	final InformationListActivity activity;

	InformationListHandler(final InformationListActivity a) {
		this.activity = a;
	}

	@Override
	public final void handleMessage(final Message message) {
		super.handleMessage(message);
		@SuppressWarnings("unused")
		final Boolean isConnet = Boolean.valueOf(NetworkUtils
				.isNetworkAvailable(this.activity.context));
		switch (message.what) {
		case 4:
			this.activity.hideLoading();

			String str = message.obj.toString();
			// items is replaced before any check, so even a no-connection reply clears it; in that
			// path and on bad JSON, setData is not called.
			this.activity.items = new ArrayList<ProductInfo>();

			// The pull indicator is stopped before the early returns below, so it ends on every
			// path through this case.
			if (this.activity.refreshScrollView != null) {
				this.activity.refreshScrollView.onRefreshComplete();
			}

			if (str.equals(WebServiceClient.noConnectError)) {

				NetworkUtils.showNetworkError(this.activity.context);
				return;
			}

			try {
				JSONObject json = new JSONObject(str);
				JSONArray dataArray = json.getJSONArray("data");

				// When dataCount is 0 the loop is skipped, and setData still runs with the empty
				// list.
				if (json.getInt("dataCount") != 0) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject inObject = (JSONObject) dataArray.opt(i);
					ProductInfo productInfo = new ProductInfo();
					// The setters are used as slots: productName holds the id, count the praise
					// number, size the type, color/price/imageUrl the three titles, detailUrl the
					// image, date the info text, code the praise flag and barcode the update time.
					// Cases 20 and 21 read productName and code back.
					productInfo.setProductName(inObject.getString("informationId"));
					// The praise number arrives as text; a value that is not a whole number throws
					// NumberFormatException, which the JSONException catch below does not handle.
					productInfo.setCount(Integer.parseInt(inObject.getString("informationPraiseNum")));
					productInfo.setSize(inObject.getString("informationType"));
					productInfo.setColor(inObject.getString("informationTitle"));
					productInfo.setPrice(inObject.getString("informationTitle1"));
					productInfo.setImageUrl(inObject.getString("informationTitle2"));
					productInfo.setDetailUrl(inObject.getString("informationImg"));
					productInfo.setDate(inObject.getString("informationInfo"));
					productInfo.setCode(inObject.getString("isPraise"));
					productInfo.setBarcode(inObject.getString("informationUpdateTime"));

					// Server rows always get "0" for author, shopName and note, while case 102
					// fills these from cache columns 11 to 13.
					productInfo.setAuthor("0");
					productInfo.setShopName("0");
					productInfo.setNote("0");

					productInfo.setExtra(inObject.getString("informationTime"));
					this.activity.items.add(productInfo);

					// sqlEscapeString wraps the id in single quotes and doubles any quote inside
					// it, so the lookup compares against a string literal.
					String ll = "select * from infoTb where infoId="
							+ DatabaseUtils.sqlEscapeString(inObject.getString("informationId")) + " limit 1";
					CacheDatabase cache0 = new CacheDatabase(this.activity.context);

					List<?> cacheInfo = cache0.query(ll);
					if (cacheInfo.size() == 0) { // 不存在则插入，存在则更新
						CacheDatabase cache = new CacheDatabase(this.activity.context);
						ContentValues initialValues = new ContentValues();
						initialValues.put("infoId",
								inObject.getString("informationId"));
						initialValues.put("informationId",
								inObject.getString("informationId"));
						initialValues.put("informationPraiseNum",
								inObject.getString("informationPraiseNum"));
						initialValues.put("informationType",
								inObject.getString("informationType"));
						initialValues.put("informationTitle",
								inObject.getString("informationTitle"));
						initialValues.put("informationTitle1",
								inObject.getString("informationTitle1"));
						initialValues.put("informationTitle2",
								inObject.getString("informationTitle2"));
						initialValues.put("informationImg",
								inObject.getString("informationImg"));
						initialValues.put("informationInfo",
								inObject.getString("informationInfo"));
						initialValues.put("isPraise",
								inObject.getString("isPraise"));
						initialValues.put("informationUpdateTime",
								inObject.getString("informationUpdateTime"));
						// A new row starts with empty content and contentV "0". The update branch
						// sets neither, so content stored for an existing id survives list
						// refreshes.
						initialValues.put("informationContent", "");
						initialValues.put("contentV", "0");
						initialValues.put("informationTime",
								inObject.getString("informationTime"));
						initialValues.put("informationContentUpdateTime",
								inObject.getString("informationContentUpdateTime"));
						initialValues.put("row", inObject.getString("row"));

						cache.insert("infoTb", initialValues);

					} else {
						// Every value is escaped the same way as the lookup, so a title containing
						// an apostrophe does not break the statement. The row is matched on
						// infoId, the same key the insert branch writes.
						String sql = "update infoTb set informationId="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationId"))
								+ " , informationPraiseNum="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationPraiseNum"))
								+ "  , informationType="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationType"))
								+ "  , informationTitle="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationTitle"))
								+ "  , informationTitle1="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationTitle1"))
								+ "  , informationTitle2="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationTitle2"))
								+ "  , informationImg="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationImg"))
								+ "  , informationInfo="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationInfo"))
								+ "  , isPraise="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("isPraise"))
								+ "  , informationTime="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationTime"))
								+ "  , informationContentUpdateTime="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationContentUpdateTime"))
								+ "  , row="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("row"))
								+ " , informationUpdateTime="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationUpdateTime"))
								+ " where infoId="
								+ DatabaseUtils.sqlEscapeString(inObject.getString("informationId"))
								+ " " ;
						CacheDatabase cache = new CacheDatabase(this.activity.context);
						cache.executeSql(sql);
					}

				}
				}

			} catch (JSONException e) {
				// Entries added before the failing element stay in items and cache rows already
				// written remain, but setData is skipped.
				e.printStackTrace();
				ToastUtils.show(this.activity.context, "数据获取失败");
				return;
			}
			this.activity.setData();
			break;

		case 102:
			this.activity.hideLoading();

			// Connectivity is read once here and decides both fetch branches below.
			Boolean isConnect = NetworkUtils.isNetworkAvailable(this.activity.context);

			// obj is the select * result from ListQueryRunnable: one list of column values per
			// row, read by position. Column 0 is not read, and columns 1 to 14 map to the same
			// slots that case 4 fills.
			List<List<?>> cacheList = (List<List<?>>) message.obj;
			this.activity.items = new ArrayList<ProductInfo>();

			for (int i = 0; i < cacheList.size(); i++) {

				List<?> listData = (List<?>) cacheList.get(i);
				ProductInfo productInfo = new ProductInfo();
				productInfo.setProductName(listData.get(1).toString());
				// The praise number is stored as text, so it is parsed back to int here.
				productInfo.setCount(Integer.parseInt(listData.get(2).toString()));
				productInfo.setSize(listData.get(3).toString());
				productInfo.setColor(listData.get(4).toString());
				productInfo.setPrice(listData.get(5).toString());
				productInfo.setImageUrl(listData.get(6).toString());
				productInfo.setDetailUrl(listData.get(7).toString());
				productInfo.setDate(listData.get(8).toString());
				productInfo.setCode(listData.get(9).toString());
				productInfo.setBarcode(listData.get(10).toString());
				// Column 11 is the only one checked for null and falls back to "0"; a null in any
				// other column read here throws NullPointerException.
				if (listData.get(11) == null) {
					productInfo.setAuthor("0");
				} else {
					productInfo.setAuthor(listData.get(11).toString());
				}
				productInfo.setShopName(listData.get(12).toString());
				productInfo.setNote(listData.get(13).toString());
				productInfo.setExtra(listData.get(14).toString());
				this.activity.items.add(productInfo);
			}

			// With no cached rows, a first page is requested when online or a toast says there is
			// no more data; either way showCacheData is skipped.
			if (this.activity.items.size() == 0) {
				if (isConnect) {
					activity.getFirstData("0",
							String.valueOf(activity.pageSize), "");
				} else {
					ToastUtils.show(this.activity.context, "暂时没有更多数据");
				}
				return;
			}

			// Cached items are shown at once, and when online the first page from id "0" is also
			// requested.
			activity.showCacheData();
			if (isConnect) {
				activity.getFirstData("0",
						String.valueOf(activity.pageSize), "");
			}
			break;
		case 20:
			// The praise flag in code toggles: "0" becomes "1", and any other value, including
			// "1", becomes "0". The new value is sent through setListPraise and then stored on the
			// item, so a second tap flips it back.
			ProductInfo pro = (ProductInfo) message.obj;
			String code = pro.getCode();

			String codeTemp = "0";
			if (code.equals("0")) {
				codeTemp = "1";
			}

			activity.setListPraise(pro.getProductName(), codeTemp);
			pro.setCode(codeTemp);
			break;
		case 21:
			Bundle bun = new Bundle();
			ProductInfo item = (ProductInfo) message.obj;
			// productName holds the information id, which the detail screen receives under "id";
			// request code 1 marks its result.
			bun.putString("id", item.getProductName());
			activity.app.beforeStartActivity();
			ActivityStackManager.startActivityForResult(this.activity.activity, InformationDetailActivity.class, bun, 1);
			break;
		case 8:
			// Only the no-connection marker is acted on; any other praise reply is ignored here.
			String isTempFlag = message.obj.toString();
			if (isTempFlag.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
			}
			break;
		}

	}
}
