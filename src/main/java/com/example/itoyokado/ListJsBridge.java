/*
 * JavaScript entry points for the news list WebView. setShare stores the page's share title and,
 * when it is non-empty and titleView exists, sends arg1 10009 to the activity's handler.
 * goto_newsInfo replaces the screen's url and runs its init task again. showcontacts answers the
 * page's test function with a fixed JSON list.
 */
package com.example.itoyokado;

import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

class ListJsBridge {

	final NewInfoListActivity activity;
	
	ListJsBridge(NewInfoListActivity newinfolistactivity) {
		super();
		activity = newinfolistactivity;
	}
	
	@JavascriptInterface
	public void initDatass(String paramString)
	{
		Log.d("aa", paramString);
	}

	@JavascriptInterface
	public void call()
	{
	}

	@JavascriptInterface
	public void showcontacts()
	{
		// Bridge calls arrive on a WebView background thread, and WebView methods must run on the
		// UI thread, so the loadUrl call is posted through runOnUiThread.
		this.activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.webView.loadUrl("javascript:test('" + "[{\"name\":\"demo\", \"amount\":\"9999999\", \"phone\":\"13900000000\"}]" + "')");
			}
		});
	}

	@JavascriptInterface
	public void goto_newsInfo(String paramString)
	{
		// url is assigned before startInitTask is called, so the new address is already set when
		// the task starts.
		this.activity.url = paramString;
		this.activity.startInitTask();
	}

	@JavascriptInterface
	public void getShare()
	{
	}

	@JavascriptInterface
	public void setShare(String paramString)
	{
		try
		{
			// Only title is read here. Invalid JSON or a missing title throws JSONException, which
			// is printed, and shareText is left as it was.
			JSONObject localJSONObject = new JSONObject(paramString);
			this.activity.shareText = localJSONObject.getString("title");
			if ((!this.activity.shareText.equals("")) && (this.activity.titleView != null))
			{
				Message localMessage = new Message();
				localMessage.arg1 = 10009;
				localMessage.obj = this.activity.shareText;
				this.activity.handler.sendMessage(localMessage);
			}
		}
		catch (JSONException localJSONException)
		{
			localJSONException.printStackTrace();
		}
	}

}
