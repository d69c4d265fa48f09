/*
 * JavaScript entry points for the detail WebView that write into NewInfoDtActivity. setShare fills
 * the share title, image URL and description from the page's JSON. beginScan records a callback
 * name and starts a scan, and showcontacts answers the page with a fixed JSON list. WebView calls
 * these on a background bridge thread, so setShare passes the title to titleView through the
 * activity's handler.
 */
package com.example.itoyokado;

import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

class DetailJsBridge{

	final NewInfoDtActivity activity;
	
	DetailJsBridge(NewInfoDtActivity newinfodtactivity) {
		super();
		activity = newinfodtactivity;
	}
	 @JavascriptInterface
	 public void initDatass(String paramString)
	  {
	    Log.d("aa", paramString);
	  }

	  @JavascriptInterface
	  public void call(String paramString)
	  {
	  }

	  @JavascriptInterface
	  public void beginScan(String paramString)
	  {
	    // The callback name is stored before startScan is called, so it is already set when the
	    // scan begins.
	    this.activity.scanCallback = paramString;
	    this.activity.startScan();
	  }

	  @JavascriptInterface
	  public void showSelImg(String paramString1, String paramString2)
	  {
	  }

	  @JavascriptInterface
	  public void showcontacts()
	  {
	    // Calls the page's test function with a one-element JSON array as its single string
	    // argument.
	    this.activity.webView.loadUrl("javascript:test('" + "[{\"name\":\"demo\", \"amount\":\"9999999\", \"phone\":\"13900000000\"}]" + "')");
	  }

	  @JavascriptInterface
	  public void getShare(Object paramString)
	  {
	  }

	  @JavascriptInterface
	  public void setShare(String paramString)
	  {
	    try
	    {
	    
	      // getString throws JSONException when title, img or text is missing; it is caught below.
	      // Keys read before the failing one keep their new values: if img is missing, shareTitle
	      // is already updated.
	      JSONObject jsonObj = new JSONObject(paramString);
	        activity.shareTitle = jsonObj.getString("title");
	        activity.shareImageUrl = jsonObj.getString("img");
	        // An empty img uses the fixed share logo. Any other value is appended to the mall base
	        // URL, so the page must send a path relative to that site.
	        if(activity.shareImageUrl.equals("")){
	        	activity.shareImageUrl = "http://mall.example/uploads/images/share_logo.png";
	        }else{
	        activity.shareImageUrl = "http://mall.example/" + activity.shareImageUrl;}
	        activity.shareDescription = jsonObj.getString("text");
	        // The message is sent only for a non-empty title and only once titleView exists. arg1
	        // 10009 is the case ShareHandler2 turns into a titleView update.
	        if ((!activity.shareTitle.equals("")) && (activity.titleView != null))
	        {
	          Message localMessage = new Message();
	          localMessage.arg1 = 10009;
	          localMessage.obj = activity.shareTitle;
	          activity.handler.sendMessage(localMessage);
	        }
	    }catch(JSONException localJSONException)
	    {
	      localJSONException.printStackTrace();
	    }
	  }

}
