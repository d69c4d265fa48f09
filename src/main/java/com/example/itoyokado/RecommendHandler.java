/*
 * Dispatches the recommendation screen's messages by what. Code 102 carries cached rows, 4 the
 * server's JSON page and 8 a praise reply; 500 and 501 open other screens, and 20 toggles a praise
 * flag. Paths 102 and 4 rebuild activity.items as ProductInfo objects. Path 102 shows the cache
 * and then, when a network is up, asks again through loadListFiltered. Path 4 writes each server
 * item into the recommendTb cache, which the 102 load reads, and ends by calling populateItems to
 * draw.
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

final class RecommendHandler extends Handler {
  final RecommendActivity activity;

  RecommendHandler(RecommendActivity recommendactivity) {
    activity = recommendactivity;
  }

  // Doubles single quotes so server values can sit inside SQL string literals
  private static String escapeSql(String value) {
    return value.replace("'", "''");
  }

  /**
   * Network availability is read once before the switch; case 102 reads it again after hiding the
   * loading view, and no other case uses it.
   */
  public final void handleMessage(Message message) {
    super.handleMessage(message);
    Boolean boolean1 = Boolean.valueOf(NetworkUtils.isNetworkAvailable(activity.context));
    switch (message.what) {
      case 102:
        activity.hideLoading();
        boolean1 = Boolean.valueOf(NetworkUtils.isNetworkAvailable(activity.context));
        // obj must be a List of row Lists. Row indexes 0 to 14 are read by position, so they
        // depend on the column order that select * returns for recommendTb, and each row needs at
        // least 15 entries.
        List list = (List)message.obj;
        activity.items = new ArrayList();
        int i = 0;
        while (i < list.size())  {
          List row = (List)list.get(i);
          ProductInfo productinfo = new ProductInfo();
          productinfo.setBrand(row.get(0).toString());
          productinfo.setProductName(row.get(1).toString());
          productinfo.setCount(Integer.parseInt(row.get(2).toString()));
          productinfo.setSize(row.get(3).toString());
          productinfo.setColor(row.get(4).toString());
          productinfo.setPrice(row.get(5).toString());
          productinfo.setImageUrl(row.get(6).toString());
          productinfo.setDetailUrl(row.get(7).toString());
          productinfo.setDate(row.get(8).toString());
          productinfo.setCode(row.get(9).toString());
          productinfo.setBarcode(row.get(10).toString());
          // Only index 11 is checked for null, falling back to "0"; a null at any other index
          // throws on toString.
          if(null == row.get(11))
          productinfo.setAuthor("0");
          else
          productinfo.setAuthor(row.get(11).toString());
          productinfo.setShopName(row.get(12).toString());
          productinfo.setNote(row.get(13).toString());
          productinfo.setExtra(row.get(14).toString());
          
          activity.items.add(productinfo);
          i++;
        }
        // When online, both branches request the first page again: an empty cache goes straight to
        // loadListFiltered, and a filled cache is first drawn by addItemViews. With pageSize 20
        // the call is loadListFiltered("0", "20", ""). When offline, an empty cache only shows a
        // toast and a filled one is only drawn.
        if (activity.items.size() == 0) {
          if (boolean1.booleanValue()) {
            activity.loadListFiltered("0", (new StringBuilder(String.valueOf(activity.pageSize))).toString(), "");
          } else {
            ToastUtils.show(activity.context, "暂时没有更多数据");
          }
        } else {
          activity.addItemViews();
          if (boolean1.booleanValue()) {
            activity.loadListFiltered("0", (new StringBuilder(String.valueOf(activity.pageSize))).toString(), "");
            return;
          }
        }
        break;
      // Server reply path. activity.items is reset before parsing, so the early return on the
      // no-connection marker leaves it empty and skips populateItems.
      case 4:
        activity.hideLoading();
        String response = message.obj.toString();
        activity.items = new ArrayList();
        if (activity.refreshScrollView != null)
          activity.refreshScrollView.finishRefresh();
        if (response.equals(WebServiceClient.noConnectError)) {
          NetworkUtils.showNetworkError(activity.context);
          return;
        }
        // A JSONException, including a missing "data" or field key, is logged, the parsed items are
        // dropped and an error is shown instead of running populateItems.
        try {
          JSONObject jsonobject2 = new JSONObject(response);
          JSONArray jsonarray = jsonobject2.getJSONArray("data");
          int j = jsonobject2.getInt("dataCount");
          // The loop runs only when dataCount is non-zero; dataCount 0 with a non-empty data array
          // adds nothing, and populateItems then draws an empty list.
          if (j != 0) {
            int k = 0;
            while (k < jsonarray.length())  {
              JSONObject jsonobject = (JSONObject) jsonarray.opt(k);
              ProductInfo productinfo = new ProductInfo();
              // Fields are reused for server keys: brand and productName both hold informationId,
              // size holds informationType, code holds isPraise and count holds the parsed
              // informationPraiseNum. Cases 500, 501 and 20 rely on size, productName and code.
              productinfo.setBrand(jsonobject.getString("informationId"));
              productinfo.setProductName(jsonobject.getString("informationId"));
              // A NumberFormatException from this parse is not a JSONException, so the catch below
              // does not handle it.
              productinfo.setCount(Integer.parseInt(jsonobject.getString("informationPraiseNum")));
              productinfo.setSize(jsonobject.getString("informationType")); 
              productinfo.setColor(jsonobject.getString("informationTitle")); 
              productinfo.setPrice(jsonobject.getString("informationTitle1")); 
              productinfo.setImageUrl(jsonobject.getString("informationTitle2")); 
              productinfo.setDetailUrl(jsonobject.getString("informationImg"));
              productinfo.setDate(jsonobject.getString("informationInfo"));
              productinfo.setCode(jsonobject.getString("isPraise")); 
              productinfo.setBarcode(jsonobject.getString("informationUpdateTime")); 
              productinfo.setAuthor("0"); 
              productinfo.setShopName("0"); 
              productinfo.setNote("0");  
              productinfo.setExtra(jsonobject.getString("informationTime"));
              
              activity.items.add(productinfo);
              
              // Insert or update by infoId: a query with limit 1 decides between the two, and each
              // step opens a new CacheDatabase. Values go through escapeSql, so an id a'b is
              // written as 'a''b' and still matches.
              List list2 = new CacheDatabase(activity.context).query(
                  "select * from recommendTb where infoId='"+escapeSql(jsonobject.getString("informationId"))+"' limit 1");
              if (list2.size() == 0){
                CacheDatabase cachedatabase = new CacheDatabase(activity.context);
                android.content.ContentValues contentvalues1 = new ContentValues();
                
                contentvalues1.put("infoId", jsonobject.getString("informationId"));
                contentvalues1.put("informationId", jsonobject.getString("informationId"));
                contentvalues1.put("informationPraiseNum", jsonobject.getString("informationPraiseNum"));
                contentvalues1.put("informationType", jsonobject.getString("informationType"));
                contentvalues1.put("informationTitle", jsonobject.getString("informationTitle"));
                contentvalues1.put("informationTitle1", jsonobject.getString("informationTitle1"));
                contentvalues1.put("informationTitle2", jsonobject.getString("informationTitle2"));
                contentvalues1.put("informationImg", jsonobject.getString("informationImg"));
                contentvalues1.put("informationInfo", jsonobject.getString("informationInfo"));
                contentvalues1.put("isPraise", jsonobject.getString("isPraise"));
                contentvalues1.put("informationUpdateTime", jsonobject.getString("informationUpdateTime"));
                // A new row starts with an empty informationContent and contentV "0"; the update
                // branch below never writes these two columns, so existing values survive a
                // refresh.
                contentvalues1.put("informationContent", "");
                contentvalues1.put("contentV", "0");
                
                contentvalues1.put("informationTime", jsonobject.getString("informationTime"));
                // informationContentUpdateTime is read only for the cache, yet a missing key still
                // throws JSONException and drops the whole page.
                contentvalues1.put("informationContentUpdateTime", jsonobject.getString("informationContentUpdateTime"));
                
                cachedatabase.insert("recommendTb", contentvalues1);
              }
              else{
                new CacheDatabase(activity.context).executeSql("update recommendTb set informationId='" + escapeSql(jsonobject.getString("informationId")) 
                      + "' , informationPraiseNum='" + escapeSql(jsonobject.getString("informationPraiseNum"))
                      + "'  , informationType='" + escapeSql(jsonobject.getString("informationType"))
                      + "'  , informationTitle='" + escapeSql(jsonobject.getString("informationTitle"))
                      + "'  , informationTitle1='" + escapeSql(jsonobject.getString("informationTitle1"))
                      + "'  , informationTitle2='" + escapeSql(jsonobject.getString("informationTitle2"))
                      + "'  , informationImg='" + escapeSql(jsonobject.getString("informationImg"))
                      + "'  , informationInfo='" + escapeSql(jsonobject.getString("informationInfo"))
                      + "'  , isPraise='" + escapeSql(jsonobject.getString("isPraise"))
                      + "'  , informationTime='" + escapeSql(jsonobject.getString("informationTime"))
                      + "'  , informationContentUpdateTime='" + escapeSql(jsonobject.getString("informationContentUpdateTime"))
                      + "' , informationUpdateTime='" + escapeSql(jsonobject.getString("informationUpdateTime")) 
                      + "' where infoId='"+escapeSql(jsonobject.getString("informationId"))+"' ");
              }
              
              k++;
            }
          }
        } catch (JSONException jsonexception) {
          // Rows already inserted or updated before the failure stay in recommendTb; only the
          // in-memory items are discarded.
          jsonexception.printStackTrace();
          activity.items = new ArrayList();
          ToastUtils.show(activity.context, "数据获取失败");
          return;
        }
        activity.populateItems();
        break;

      case 8:
        String result = message.obj.toString();
        if (result.equals(WebServiceClient.noConnectError))
          NetworkUtils.showNetworkError(activity.context);
        break;
        
      case 500:
        // size holds informationType from case 4, so the type picks the target: "精品MALL" opens
        // InformationListImgActivity and anything else opens InformationListActivity, both with 1
        // as the last argument.
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", (((ProductInfo)message.obj)).getSize());
        if(((ProductInfo)message.obj).getSize().equals("精品MALL")){
          activity.app.clearState();
          ActivityStackManager.startActivity(activity.activity, InformationListImgActivity.class, bundle2, 1);
        }
      else{
        activity.app.clearState();
        ActivityStackManager.startActivity(activity.activity, InformationListActivity.class, bundle2, 1);
      }
        break;
        
      case 501:
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", (((ProductInfo)message.obj)).getProductName());
        activity.app.clearState();
        ActivityStackManager.startActivity(activity.activity, InformationDetailActivity.class, bundle1, 2);
        break;
        
      case 20:
        ProductInfo productinfo3 = (ProductInfo) message.obj;
        // Toggle: code "0" becomes "1", and any other value, including "1", becomes "0". The new
        // value is sent through loadList and then stored locally without waiting for a reply.
        String s = "0";
        if (productinfo3.getCode().equals("0"))
          s = "1";
        activity.loadList(productinfo3.getProductName(), s);
        productinfo3.setCode(s);
        break;

      default:
        break;
    }
  }
}
