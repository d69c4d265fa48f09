/*
 * Runs on the list activity's handler thread and reacts to the background list tasks and to item
 * taps. Message 102 carries rows that ListLoadTask2 read from the local infoTb cache. These are
 * shown at once, and a server load is requested when the network is up. Message 4 carries the
 * server's JSON text from ListFetchTask. Each record rebuilds the activity's items and is inserted
 * into or updated in infoTb before the list is redrawn. Message 8 carries a like reply, 20 toggles
 * an item's like, and 21 opens the detail screen.
 */
package com.example.itoyokado;

import android.content.ContentValues;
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

/**
 * 资讯列表消息处理
 * 
 */
final class InformationListHandler2 extends Handler {

	/**
	 * The activity whose items, loaders and views every case reads or replaces. Its items list is
	 * rebuilt from scratch on 102 and 4.
	 */
	final InformationListImgActivity activity;

	InformationListHandler2(InformationListImgActivity informationListImgActivity) {
		this.activity = informationListImgActivity;
	}

	// 转义单引号，避免拼接SQL时出错
	private static String escapeSql(String value) {
		// Doubling each quote lets a value such as it's sit inside the quotes of the SQL below as
		// 'it''s'. Null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		// Network availability is read for every message before the code is checked, though only
		// case 102 uses it.
		Boolean flag = Boolean.valueOf(NetworkUtils.isNetworkAvailable(this.activity.context));

		switch (msg.what) {

		case 102:
			this.activity.hideLoading();
			flag = Boolean.valueOf(NetworkUtils.isNetworkAvailable(this.activity.context));

			// Each element is one cached row as a List of column values. Indexes 1 to 14 are read,
			// so a row needs at least 15 columns, and index 2 must parse as an int.
			List msgObject = (List) msg.obj;
			this.activity.items = new ArrayList();

			// 查询数据根据本地
			for (int i = 0; i < msgObject.size(); i++) {
				List l = (List) msgObject.get(i);

				ProductInfo item = new ProductInfo();
				// Cases 20 and 21 later read productName as the information id and code as the
				// like flag, so cached columns 1 and 9 must hold those values for cached items
				// too.
				item.setProductName(l.get(1).toString());
				item.setCount(Integer.parseInt(l.get(2).toString()));
				item.setSize(l.get(3).toString());
				item.setColor(l.get(4).toString());
				item.setPrice(l.get(5).toString());
				item.setImageUrl(l.get(6).toString());
				item.setDetailUrl(l.get(7).toString());
				item.setDate(l.get(8).toString());
				item.setCode(l.get(9).toString());
				item.setBarcode(l.get(10).toString());

				// Column 11 is the only one checked for null here. It gets the same "0" the server
				// case writes for author.
				if (l.get(11) == null) {
					item.setAuthor("0");
				} else {
					item.setAuthor(l.get(11).toString());
				}

				item.setShopName(l.get(12).toString());
				item.setNote(l.get(13).toString());
				item.setExtra(l.get(14).toString());

				this.activity.items.add(item);
			}

			// With an empty cache, a network connection requests the first server range, and
			// without one a toast is shown. With a non-empty cache, rows are drawn first and then
			// refreshed from the server when online.
			if (this.activity.items.size() == 0) {
				// 如果有网络，则向服务器请求数据
				if (flag) {
					// Passes start "0" and an empty direction, whereas PullRefreshTask passes
					// firstItemId with "+" or lastItemId with "-".
					this.activity.submitLoadRange("0", this.activity.pageSize
							+ "", "");
				} else {

					ToastUtils.show(this.activity.context, "暂时没有更多数据");
				}

			} else {
				this.activity.addItemViews();
				// 如果有网络，则向服务器请求数据
				if (flag) {
					this.activity.submitLoadRange("0", this.activity.pageSize
							+ "", "");
				}
			}
			break;
		// Reply to a like request. Only the no-connection marker gets a response, and any other
		// reply is dropped. The icon and count were already changed by the click listeners.
		case 8:

			if (msg.obj.toString().equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
			}
			break;
		case 4:
			this.activity.hideLoading();

			String str = msg.obj.toString();
			// items is cleared before parsing, so after a JSON error this field holds only the
			// records parsed so far, while populateItems is skipped.
			this.activity.items = new ArrayList();

			// The refresh indicator is stopped on every outcome, including network and parse
			// errors.
			if (this.activity.refreshScrollView != null) {
				this.activity.refreshScrollView.onRefreshComplete();
			}
			// A reply equal to WebServiceClient.noConnectError shows the network error and leaves
			// items empty without redrawing.
			if (str.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(this.activity.context);
			} else {
				try {
					JSONObject dataJson = new JSONObject(str);
					JSONArray dataArray = dataJson.getJSONArray("data");
					// A missing "data" or "dataCount" key throws JSONException, which shows a
					// toast and keeps the shown list. dataCount 0 adds no items.
					if (dataJson.getInt("dataCount") != 0) {
						JSONObject obj2;
						// Records map into the same ProductInfo slots as the cache case:
						// informationId to productName, praise count to count, isPraise to code,
						// and informationTime to extra. Author, shop name and note are fixed to
						// "0".
						for (int i = 0; i < dataArray.length(); i++) {
							obj2 = (JSONObject) dataArray.opt(i);
							ProductInfo item = new ProductInfo();

							item.setProductName(obj2
									.getString("informationId"));
							// informationPraiseNum must be an integer string. A non-number throws
							// NumberFormatException, which the JSONException catch does not
							// handle.
							item.setCount(Integer.parseInt(obj2
									.getString("informationPraiseNum")));
							item.setSize(obj2
									.getString("informationType"));

							item.setColor(obj2
									.getString("informationTitle"));
							item.setPrice(obj2
									.getString("informationTitle1"));
							item.setImageUrl(obj2
									.getString("informationTitle2"));
							item.setDetailUrl(obj2
									.getString("informationImg"));
							item.setDate(obj2
									.getString("informationInfo"));
							item.setCode(obj2
									.getString("isPraise"));
							item.setBarcode(obj2
									.getString("informationUpdateTime"));

							item.setAuthor("0");
							item.setShopName("0");
							item.setNote("0");
							item.setExtra(obj2
									.getString("informationTime"));

							// The item is added before caching, so the record stays in items even
							// if a later field read in the caching step throws.
							this.activity.items.add(item);

							// 保存到本地，如果不存在
							if (new CacheDatabase(this.activity.context)
									.query("select * from infoTb where infoId='"
											+ escapeSql(obj2.getString("informationId"))
											+ "' limit 1").size() == 0) {

								// The lookup by infoId decides between insert and update, so this
								// code does not insert a second row for an id it already finds. A
								// separate CacheDatabase is opened for the query and for the
								// write.
								CacheDatabase db2 = new CacheDatabase(
										this.activity.context);

								ContentValues v2 = new ContentValues();
								v2.put("infoId",
										obj2.getString("informationId"));
								v2.put("informationId",
										obj2.getString("informationId"));
								v2.put("informationPraiseNum",
										obj2.getString("informationPraiseNum"));
								v2.put("informationType",
										obj2.getString("informationType"));
								v2.put("informationTitle",
										obj2.getString("informationTitle"));
								v2.put("informationTitle1",
										obj2.getString("informationTitle1"));
								v2.put("informationTitle2",
										obj2.getString("informationTitle2"));
								v2.put("informationImg",
										obj2.getString("informationImg"));
								v2.put("informationInfo",
										obj2.getString("informationInfo"));
								v2.put("isPraise", obj2.getString("isPraise"));
								v2.put("informationUpdateTime",
										obj2.getString("informationUpdateTime"));
								// A new row starts with empty content and contentV "0". The update
								// branch leaves both columns untouched, so cached content survives
								// a list refresh.
								v2.put("informationContent", "");
								v2.put("contentV", "0");
								v2.put("informationTime",
										obj2.getString("informationTime"));
								// informationContentUpdateTime and row are read only when caching.
								// A record missing either throws JSONException after its item was
								// already added.
								v2.put("informationContentUpdateTime",
										obj2.getString("informationContentUpdateTime"));
								// row is the column that ListLoadTask2 orders cached rows by.
								v2.put("row", obj2.getString("row"));

								db2.insert("infoTb", v2);

							} else {

								CacheDatabase db = new CacheDatabase(
										this.activity.context);

								// The update rewrites every list field but matches on infoId,
								// which it never changes. Each value goes through escapeSql, so a
								// quote in a title keeps the statement well formed.
								String str2 = "update infoTb set informationId='"
										+ escapeSql(obj2.getString("informationId"))
										+ "' "
										+ ", informationPraiseNum='"
										+ escapeSql(obj2.getString("informationPraiseNum"))
										+ "' "
										+ " , informationType='"
										+ escapeSql(obj2.getString("informationType"))
										+ "' "
										+ " , informationTitle='"
										+ escapeSql(obj2.getString("informationTitle"))
										+ "' "
										+ " , informationTitle1='"
										+ escapeSql(obj2.getString("informationTitle1"))
										+ "' "
										+ " , informationTitle2='"
										+ escapeSql(obj2.getString("informationTitle2"))
										+ "' "
										+ " , informationImg='"
										+ escapeSql(obj2.getString("informationImg")) + "' "
										+ " , informationInfo='"
										+ escapeSql(obj2.getString("informationInfo"))
										+ "' " + " , isPraise='"
										+ escapeSql(obj2.getString("isPraise")) + "' "
										+ " , informationTime='"
										+ escapeSql(obj2.getString("informationTime"))
										+ "' "
										+ " , informationContentUpdateTime='"
										+ escapeSql(obj2.getString("informationContentUpdateTime"))
										+ "' " + " , row='"
										+ escapeSql(obj2.getString("row")) + "' "
										+ ", informationUpdateTime='"
										+ escapeSql(obj2.getString("informationUpdateTime"))
										+ "' "
										+ "where infoId='"
										+ escapeSql(obj2.getString("informationId"))
										+ "'"
										+ " ";

								db.executeSql(str2);
							}

						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.show(this.activity.context, "数据获取失败");
					return;
				}

				// Redrawing happens only after every record is parsed and cached. An empty result
				// redraws with no items.
				this.activity.populateItems();
			}
			break;

		// Code "0" becomes "1", and any other value becomes "0". The new flag is sent with the
		// item's id and then stored on the item, so the next tap sends the opposite. Example: code
		// "1" sends "0".
		case 20:
			// 切换点赞状态
			ProductInfo praiseItem = (ProductInfo) msg.obj;
			String praise = "0";
			if (praiseItem.getCode().equals("0")) {
				praise = "1";
			}
			this.activity.submitLoad(praiseItem.getProductName(), praise);
			praiseItem.setCode(praise);
			break;
		// Opens InformationDetailActivity with productName under the key "id". For server-loaded
		// items, productName is the informationId. beforeNavigate runs first.
		case 21:
			// 看详情
			ProductInfo parseJSON = (ProductInfo) msg.obj;
			Bundle bundle = new Bundle();
			bundle.putString("id", parseJSON.getProductName());
			this.activity.app.beforeNavigate();
			ActivityStackManager.startActivity(this.activity.activity,
					InformationDetailActivity.class, bundle, 1);
			break;
		default:
			break;
		}

	}
}
