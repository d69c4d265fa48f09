/*
 * Drives the collection list screen from messages on handler18. Message 4 parses a server page,
 * 102 turns cached database rows into items and 8 checks a praise response. 20 toggles praise on
 * an item, and 500 and 501 open list or detail screens. Server entries are mapped onto
 * ProductInfo, added to activity.items and mirrored into the local collectionTb table, inserting
 * unseen infoIds and updating existing ones. The cache path shows cached rows first; when the
 * network is up it then requests the first server page, and that reply replaces items.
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

final class MeCollectionHandler extends Handler {
	final MeCollectionActivity activity;
	MeCollectionHandler(MeCollectionActivity instance) {
		this.activity = instance;
	}

	// 转义单引号，避免拼接的SQL被破坏
	private static String escapeSql(String value) {
		// Doubling each quote keeps it inside the quoted SQL literal, e.g. O'Neil becomes O''Neil;
		// a null value throws NullPointerException.
		return value.replace("'", "''");
	}

	 @Override
	 public final void handleMessage(Message msg) {
	    super.handleMessage(msg);
	    Boolean isNetOK = Boolean.valueOf(NetworkUtils.isNetworkAvailable(activity.context));
	    int what = msg.what;
	    // Message 4 carries the getCollection response posted by the request task.
	    if (what == 4) {//request success
		      activity.hideLoading();
		      String str = msg.obj.toString();
		      // items is replaced before parsing; a JSON error skips refreshList, so the shown
		      // rows stay.
		      activity.items = new ArrayList();
		      // Finishing the refresh happens before the marker check and parsing, so the refresh
		      // state ends on every outcome of this branch.
		      if(activity.refreshView != null){
			      activity.refreshView.finishRefresh();
		      }
		      if (str.equals(WebServiceClient.noConnectError)) {
		        NetworkUtils.showNetworkDialog(activity.context);
		      } else {
		        try {
		          JSONObject localJSONObject = new JSONObject(str);
		          JSONArray localJSONArray = localJSONObject.getJSONArray("data");
		          // data is read before dataCount, so a body without data throws even when
		          // dataCount is 0. With dataCount 0, items stays empty and refreshList still
		          // runs.
		          if (localJSONObject.getInt("dataCount") == 0 ) {
		        	//没有数据
		        	  
		          } else {
			          for (int i = 0; i < localJSONArray.length(); i++) {
				            JSONObject localJSONObject1 = (JSONObject)localJSONArray.opt(i);
				            // JSON fields go into ProductInfo setters by position, not meaning:
				            // userPraiseId into brand, informationId into productName,
				            // informationType into size and isPraise into code. The praise and
				            // navigation branches read them back through getProductName, getSize
				            // and getCode.
				            ProductInfo localProductInfo = new ProductInfo();
				            localProductInfo.setBrand(localJSONObject1.getString("userPraiseId"));
				            localProductInfo.setProductName(localJSONObject1.getString("informationId"));
				            // informationPraiseNum must be a decimal integer string; any other
				            // text throws NumberFormatException, which the JSONException catch
				            // does not handle.
				            localProductInfo.setCount(Integer.parseInt(localJSONObject1.getString("informationPraiseNum")));
				            localProductInfo.setSize(localJSONObject1.getString("informationType"));
				            localProductInfo.setColor(localJSONObject1.getString("informationTitle"));
				            localProductInfo.setPrice(localJSONObject1.getString("informationTitle1"));
				            localProductInfo.setImageUrl(localJSONObject1.getString("informationTitle2"));
				            localProductInfo.setDetailUrl(localJSONObject1.getString("informationImg"));
				            localProductInfo.setDate(localJSONObject1.getString("informationInfo"));
				            localProductInfo.setCode(localJSONObject1.getString("isPraise"));
				            localProductInfo.setBarcode(localJSONObject1.getString("informationUpdateTime"));
				            // For server rows author, shopName and note are fixed to "0"; the
				            // cached-row branch reads them from row positions 11 to 13 instead.
				            localProductInfo.setAuthor("0");
				            localProductInfo.setShopName("0");
				            localProductInfo.setNote("0");
				            localProductInfo.setExtra(localJSONObject1.getString("informationTime"));
				            
				            activity.items.add(localProductInfo);
				            // The lookup by userPraiseId, stored as infoId, chooses insert or
				            // update, so a repeated id rewrites its row instead of adding another.
				            String str4 = "select * from collectionTb where infoId=" + 
				                "'" + 
				                escapeSql(localJSONObject1.getString("userPraiseId")) + 
				                "'" + 
				                " limit 1";
				            // A fresh CacheDatabase is opened for this lookup and again for the
				            // write of each entry.
				            List localList = new CacheDatabase(activity.context).query(str4);
				            if (localList.size() == 0) {
				              CacheDatabase localCacheDatabase2 = new CacheDatabase(activity.context);
				              ContentValues localContentValues = new ContentValues();
				              localContentValues.put("infoId", localJSONObject1.getString("userPraiseId"));
				              localContentValues.put("informationId", localJSONObject1.getString("informationId"));
				              localContentValues.put("informationPraiseNum", localJSONObject1.getString("informationPraiseNum"));
				              localContentValues.put("informationType", localJSONObject1.getString("informationType"));
				              localContentValues.put("informationTitle", localJSONObject1.getString("informationTitle"));
				              localContentValues.put("informationTitle1", localJSONObject1.getString("informationTitle1"));
				              localContentValues.put("informationTitle2", localJSONObject1.getString("informationTitle2"));
				              localContentValues.put("informationImg", localJSONObject1.getString("informationImg"));
				              localContentValues.put("informationInfo", localJSONObject1.getString("informationInfo"));
				              localContentValues.put("isPraise", localJSONObject1.getString("isPraise"));
				              localContentValues.put("informationUpdateTime", localJSONObject1.getString("informationUpdateTime"));
				              // New rows start with empty informationContent and contentV "0". The
				              // update branch does not set those two columns, so content cached
				              // earlier is kept.
				              localContentValues.put("informationContent", "");
				              localContentValues.put("contentV", "0");
				              localContentValues.put("informationTime", localJSONObject1.getString("informationTime"));
				              localContentValues.put("informationContentUpdateTime", localJSONObject1.getString("informationContentUpdateTime"));
				              localCacheDatabase2.insert("collectionTb", localContentValues);
				            } else {
				            	// Every value is escaped and concatenated into the statement; the
				            	// WHERE clause matches the same userPraiseId used for the lookup.
				            	new CacheDatabase(activity.context).executeSql("update collectionTb set informationId='" + 
					                  escapeSql(localJSONObject1.getString("informationId")) + "' , informationPraiseNum='" + 
					                  escapeSql(localJSONObject1.getString("informationPraiseNum")) + "'  , informationType='" + 
					                  escapeSql(localJSONObject1.getString("informationType")) + "'  , informationTitle='" + 
					                  escapeSql(localJSONObject1.getString("informationTitle")) + "'  , informationTitle1='" + 
					                  escapeSql(localJSONObject1.getString("informationTitle1")) + "'  , informationTitle2='" + 
					                  escapeSql(localJSONObject1.getString("informationTitle2")) + "'  , informationImg='" + 
					                  escapeSql(localJSONObject1.getString("informationImg")) + "'  , informationInfo='" + 
					                  escapeSql(localJSONObject1.getString("informationInfo")) + "'  , isPraise='" + 
					                  escapeSql(localJSONObject1.getString("isPraise")) + "'  , informationTime='" + 
					                  escapeSql(localJSONObject1.getString("informationTime")) + "'  , informationContentUpdateTime='" + 
					                  escapeSql(localJSONObject1.getString("informationContentUpdateTime")) + "' , informationUpdateTime='" + 
					                  escapeSql(localJSONObject1.getString("informationUpdateTime")) + "' where infoId='" + 
					                  escapeSql(localJSONObject1.getString("userPraiseId")) + "' ");
				            }
			          }
		          }
		        } catch (JSONException localJSONException) {
		          // Cache rows already inserted or updated for entries before the failing one stay
		          // written.
		          localJSONException.printStackTrace();
		          ToastUtils.showToast(this.activity.context, "数据获取失败");
		          return;
		        }
		        // Runs only after a full parse, not after a JSON error or on the no-connection
		        // marker.
		        activity.refreshList();
		      }
	    } else if (what == 102) { //db got result
        // Message 102 carries the rows read by the database loader; each row is a List read by
        // position 0 to 14 into the same setters the server path uses.
        activity.hideLoading();
        // Availability is read again here and decides whether a server request follows the cache.
        isNetOK = Boolean.valueOf(NetworkUtils.isNetworkAvailable(activity.context));
        List tt = (List)msg.obj;
        activity.items = new ArrayList();
        for (int i = 0; i < tt.size(); i++) {
          List tmp = (List)tt.get(i);
          ProductInfo  localObject = new ProductInfo();
          ((ProductInfo) localObject).setBrand(tmp.get(0).toString());
          ((ProductInfo) localObject).setProductName(tmp.get(1).toString());
          ((ProductInfo) localObject).setCount(Integer.parseInt(tmp.get(2).toString()));
          ((ProductInfo) localObject).setSize(tmp.get(3).toString());
          ((ProductInfo) localObject).setColor(tmp.get(4).toString());
          ((ProductInfo) localObject).setPrice(tmp.get(5).toString());
          ((ProductInfo) localObject).setImageUrl(tmp.get(6).toString());
          ((ProductInfo) localObject).setDetailUrl(tmp.get(7).toString());
          ((ProductInfo) localObject).setDate(tmp.get(8).toString());
          ((ProductInfo) localObject).setCode(tmp.get(9).toString());
          ((ProductInfo) localObject).setBarcode(tmp.get(10).toString());

          // Only position 11 is null-checked; null at any other position here throws
          // NullPointerException from toString.
          if (tmp.get(11) == null) {
	          ((ProductInfo) localObject).setAuthor("0");
          } else {
	          ((ProductInfo) localObject).setAuthor(tmp.get(11).toString());
          }
          ((ProductInfo) localObject).setShopName(tmp.get(12).toString());
          ((ProductInfo) localObject).setNote(tmp.get(13).toString());
          ((ProductInfo) localObject).setExtra(tmp.get(14).toString());
          
          activity.items.add(localObject);
        }
        // With no cached rows, the first server page is requested when online, with "0", pageSize
        // and an empty string. When offline, only a toast is shown.
        if (activity.items.size() == 0) {
        	//如果还有网络，则请求网络
          if (isNetOK) {
	          activity.loadPageWithParams("0", activity.pageSize+"", "");
          } else {
            ToastUtils.showToast(this.activity.context, "暂时没有更多数据");
          }
        } else {
	        //刷新界面的列表
	      activity.addItems();
	      // Cached rows are shown at once through addItems, and when online the same first-page
	      // request follows; its message 4 reply replaces items with server data.
	      if (isNetOK) {
		      activity.loadPageWithParams("0", activity.pageSize+"", "");
	      }

        }

     }else if (what == 8) {
        // Message 8 is the praise response; only the no-connection marker is acted on, and any
        // other body is ignored.
        String str = msg.obj.toString();
        if (str.equals(WebServiceClient.noConnectError)) {
	        NetworkUtils.showNetworkDialog(activity.context);
        }
     } else if (what == 20) {//赞或取消赞
        // Message 20 toggles praise: code "0" sends action "1" and any other code sends "0", e.g.
        // code "1" becomes "0". The local code is updated right after loadPage is called, without
        // waiting for a server reply.
        ProductInfo  bookObject = (ProductInfo)msg.obj;
        String action = "0";
        if (bookObject.getCode().equals("0")) {
        	action = "1";
        }
        activity.loadPage(bookObject.getProductName(), action);
        bookObject.setCode(action);// 修改点赞状态
     } else if (what == 500) {
        // Message 500 opens a list for the item's type, stored as size. The literal type 精品MALL
        // picks the image list screen and any other type picks the plain list, both with request
        // code 1.
        Bundle bundle = new Bundle();
        bundle.putString("type", ((ProductInfo)msg.obj).getSize());
        if (((ProductInfo)msg.obj).getSize().equals("精品MALL")) {
        	activity.app.prepareNavigation();
	        ActivityStackManager.startActivityForResult(this.activity.activity, InformationListImgActivity.class, bundle, 1);
        } else {
	        activity.app.prepareNavigation();
	        ActivityStackManager.startActivityForResult(this.activity.activity, InformationListActivity.class, bundle, 1);
        }
     } else if (what == 501) { //详细界面
        // Message 501 opens the detail screen for the informationId, stored as productName, with
        // request code 2.
        Bundle bundle = new Bundle();
        bundle.putString("id", ((ProductInfo)msg.obj).getProductName());
        activity.app.prepareNavigation();
        ActivityStackManager.startActivityForResult(activity.activity, InformationDetailActivity.class, bundle, 2);
     }
  }
}
