/*
 * Dispatches the search screen's work on msg.what. Message 102 fills dataList from cached database
 * rows and then asks the server for a fresh page, and message 4 rebuilds dataList from the
 * server's JSON reply. Messages 20, 500 and 501 act on a single item: toggling its praise flag, or
 * opening a list screen or a detail page. Message 8 only reports a lost connection. Both list
 * paths replace activity.dataList before filling it, so a new list is seen only after
 * onCacheDataLoaded or onServerDataLoaded runs.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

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

final class SearchMessageHandler extends Handler {
    final SearchActivity activity;
    
    
    SearchMessageHandler(SearchActivity activity1) {
	   activity = activity1;
	}

	public void handleMessage(Message msg) {

	    super.handleMessage(msg);
	    
	    boolean flag=NetworkUtils.isNetworkAvailable(activity.context);

	    String resultStr = "";
	    
	    
	    switch (msg.what) {
	    
	        case 20:

	            ProductInfo productinfo=(ProductInfo)msg.obj;
	            String path="";
	            // Example: code "0" requests the detail with "1" and stores "1"; any other code,
	            // "1" included, requests with "0" and stores "0".
	            if(productinfo.getCode().equals("0")){

                    path="1";

                }
                else{
                	
                    path="0";

                }
	            activity.requestInformationDetail(productinfo.getProductName(), path);
	            // The item's code is changed only after the request has been made with the new
	            // value.
	            productinfo.setCode(path);

	        break;

	        case 102:  //获取所有数据
	        	
	            activity.hideLoading();

	            boolean flag1 = NetworkUtils.isNetworkAvailable(activity.context);

	            // Rows come from SearchRecommendLoader, which sends an empty list when its query
	            // fails.
	            List<List<String>> allData = (List<List<String>>)msg.obj;

	            int i=0;
	            activity.dataList = new ArrayList<ProductInfo>();
	            // Each row must have at least 15 columns in a fixed order. Only column 11 may be
	            // null; a null in any other column throws when toString is called.
	            for(;i<allData.size();i++){

	                List<String> metaData = allData.get(i);

	                ProductInfo OneData = new ProductInfo();
	                
	                OneData.setBrand(metaData.get(0).toString());

	                OneData.setProductName(metaData.get(1).toString());

	                // Column 2 must hold a decimal integer, or parseInt throws a
	                // NumberFormatException.
	                OneData.setCount(Integer.parseInt(metaData.get(2).toString()));

	                final int metadata=3;
					OneData.setSize(metaData.get(metadata).toString());

	                int metaSize=4;
					OneData.setColor(metaData.get(metaSize).toString());

	                metaSize=5;
					OneData.setPrice(metaData.get(metaSize).toString());

	                metaSize=6;
					OneData.setImageUrl(metaData.get(metaSize).toString());

	                metaSize=7;
					OneData.setDetailUrl(metaData.get(metaSize).toString());

	                metaSize=8;
					OneData.setDate(metaData.get(metaSize).toString());

	                metaSize=9;
					OneData.setCode(metaData.get(metaSize).toString());

	                metaSize=10;
					OneData.setBarcode(metaData.get(metaSize).toString());
	                
	                if(metaData.get(11)==null){
	                	
	                	OneData.setAuthor("0");
	                
	                }else{
	                	
	                	metaSize=11;
	                	OneData.setAuthor(metaData.get(metaSize).toString());
	                
	                }

	                OneData.setShopName(metaData.get(12).toString());

	                OneData.setNote(metaData.get(13).toString());

	                OneData.setExtra(metaData.get(14).toString());

	                activity.dataList.add(OneData);
	            }

	            // No cached rows leads to a first page request when online, starting from "0" with
	            // the page size and an empty direction, or to a toast when offline.
	            if(activity.dataList.size()==0){

	                if(flag1){//联网刷新
	                	
	                	activity.requestSearchPage("0",""+activity.pageSize,"");//所有数据
	                    //当数据库无数据时，二种情况（1是刚刷新，2是真的没有数据）
	                
	                }else{
	                    
	                	ToastUtils.show(activity.context, "暂时没有更多数据");

	                }

	            }else{
	            	
	            	// Cached rows are shown first; when online, a server request follows so the
	            	// cache can be refreshed.
	            	activity.onCacheDataLoaded();
	                if(flag1){//联网刷新
	                	
	                	activity.requestSearchPage("0",""+activity.pageSize,"");//重新刷新数据库表
	                
	                }
	            }

	        break;

	        case 4:

	            activity.hideLoading();

	            resultStr=msg.obj.toString();

	            // The list is replaced before the reply is checked, so on a no-connection reply
	            // dataList is left empty.
	            activity.dataList = new ArrayList<ProductInfo>();

	            // The pull-to-refresh spinner is stopped for every reply, whether or not it
	            // parses.
	            if(activity.refreshScroll!=null)
	            	activity.refreshScroll.onRefreshComplete();

				if(resultStr.equals(WebServiceClient.noConnectError)){

	                NetworkUtils.showNetworkError(activity.context);
	            
	            }else{
	            
	            	try {
	                    
	                	JSONObject obj = new JSONObject(resultStr);

	                    JSONArray jsonArray = obj.getJSONArray("data");

	                    int dataCount=obj.getInt("dataCount");	  
	                    
	                    // A dataCount of 0 adds no items, yet onServerDataLoaded still runs below
	                    // with the empty list.
	                    if(dataCount==0){
	                    	//没有数据
	                    }else{
	                    	
	                    	for(int loopCount=0;loopCount<jsonArray.length();loopCount++){
	                    		
	                    		JSONObject tempJsonObject = (JSONObject)jsonArray.opt(loopCount);
		                    
	                                ProductInfo productinfo1 = new ProductInfo();
		                    
	                                // informationId goes into both brand and productName. Message
	                                // 501 later reads productName as the info id.
	                                productinfo1.setBrand(tempJsonObject.getString("informationId"));

	                                productinfo1.setProductName(tempJsonObject.getString("informationId"));

		                            productinfo1.setCount(Integer.parseInt(tempJsonObject.getString("informationPraiseNum")));

		                            productinfo1.setSize(tempJsonObject.getString("informationType"));

		                            productinfo1.setColor(tempJsonObject.getString("informationTitle"));

		                            productinfo1.setPrice(tempJsonObject.getString("informationTitle1"));

		                            productinfo1.setImageUrl(tempJsonObject.getString("informationTitle2"));

		                            productinfo1.setDetailUrl(tempJsonObject.getString("informationImg"));

		                            productinfo1.setDate(tempJsonObject.getString("informationInfo"));
	                                
		                            // The isPraise value becomes the item's code, which message 20
		                            // reads and flips.
		                            productinfo1.setCode(tempJsonObject.getString("isPraise"));//是否点赞红心表示
	                            	
	                                productinfo1.setBarcode(tempJsonObject.getString("informationUpdateTime"));

	                                productinfo1.setAuthor("0");

	                                productinfo1.setShopName("0");

	                                productinfo1.setNote("0");

	                                productinfo1.setExtra(tempJsonObject.getString("informationTime"));

	                            activity.dataList.add(productinfo1);
		                    
	                    	}
		                    
	                    }
	                }catch (JSONException e) {

	                    // A parse error skips onServerDataLoaded, so the shown results stay.
	                    e.printStackTrace();
	                    break;
	                }
	                
	                activity.onServerDataLoaded();

	            }
	        break;

	        case 500:

	            // The item's size holds the information type read from JSON. It is passed on in
	            // the bundle under "type" and also picks the target screen.
	            ProductInfo info500=(ProductInfo)msg.obj;
	            Bundle bundle500=new Bundle();
	            bundle500.putString("type", info500.getSize());
	            String type = info500.getSize();
	            
	            //精品MALL
	            String str1="精品MALL";
	            
				// Only a type equal to str1 opens the image list screen; every other type opens
				// the plain list screen.
				if (type.equals(str1)) {

					activity.app.beforeNavigate();
	                ActivityStackManager.startActivity(activity.activity,InformationListImgActivity.class, bundle500, 1);
	            
				} else {

					activity.app.beforeNavigate();
	                ActivityStackManager.startActivity(activity.activity,InformationListActivity.class, bundle500, 1);

	            }
	        break;

	        case 501:
	        	
	            ProductInfo info501 = (ProductInfo)msg.obj;
	            String ps_informationid = info501.getProductName();
	            // The info id is the item's productName and is concatenated into the query string
	            // as it is.
	            String url = "http://minfo.retail-app.example/?infoId="+ps_informationid + "&inApp=1";
	            
	            Bundle bundle=new Bundle();
	            bundle.putString("url", url);
	            activity.app.beforeNavigate();
	            ActivityStackManager.startActivity(activity.activity,NewInfoDtActivity.class, bundle, 2);

	        break;

	        case 8:

	            // The praise reply is checked only for the no-connection marker; any other reply
	            // is ignored.
	            resultStr = msg.obj.toString();

	            if (resultStr.equals(WebServiceClient.noConnectError)) {

	                NetworkUtils.showNetworkError(activity.context);

	            }

	            break;

	        default:

	        break;

	    }

	}

}
