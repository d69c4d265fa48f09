/*
 * Bridge whose annotated methods are called by page JavaScript. Each call either records a
 * callback name on the activity and starts a native step, or updates the share fields from a JSON
 * string. These calls arrive on a WebView background thread, so UI work goes through
 * messageHandler or runOnUiThread.
 */
package com.example.itoyokado;

import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

final class UtilsJsInterface         {

    final UtilsWebViewActivity activity;

    private UtilsJsInterface(UtilsWebViewActivity utilswebviewactivity) {
        activity = utilswebviewactivity;
    }

    UtilsJsInterface(UtilsWebViewActivity utilswebviewactivity, byte ignored) {
        this(utilswebviewactivity);
    }

    @JavascriptInterface
    public final void beginScan(String callback) {
        // The callback name is stored first, so it is already set when startScanner runs.
        activity.scanCallback = callback;
        UtilsWebViewActivity.startScanner(activity);
    }

    @JavascriptInterface
    public final void call(String s) {
    }

    @JavascriptInterface
    public final void getShare(Object obj) {
    }

    @JavascriptInterface
    public final void getToken(String callback) {
        // Same order as beginScan: the callback name is set before initPage runs.
        activity.jsCallback = callback;
        UtilsWebViewActivity.initPage(activity);
    }

    @JavascriptInterface
    public final void initDatass(String s) {
        Log.d("aa", s);
    }

    @JavascriptInterface
    public final void setShare(String s) {
        try {
            // Expects the keys title, img and text. A missing key throws a JSONException, which is
            // caught below after the fields read so far have already been written.
            JSONObject jsonobject = new JSONObject(s);
            activity.shareTitle = jsonobject.getString("title");
            activity.imageUrl = jsonobject.getString("img");
            // An empty img falls back to the default share logo on the site root. Any other value
            // is taken as a path under that root, so "uploads/a.png" becomes the root followed by
            // "uploads/a.png".
            if (activity.imageUrl.equals("")) {
                activity.imageUrl = "http://shop-app.example/uploads/images/share_logo.png";
            } else {
                activity.imageUrl = (new StringBuilder()).append("http://shop-app.example/").append(activity.imageUrl).toString();
            }
            activity.shareDescription = jsonobject.getString("text");
            // The title goes to the handler as arg1 10009 rather than to titleView directly,
            // because this method does not run on the UI thread.
            if (!activity.shareTitle.equals("") && activity.titleView != null) {
                Message message = new Message();
                message.arg1 = 10009;
                message.obj = activity.shareTitle;
                activity.messageHandler.sendMessage(message);
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

    @JavascriptInterface
    public final void share(String s) {
        UtilsWebViewActivity.handleShareJson(activity, s);
    }

    @JavascriptInterface
    public final void showSelImg(String s, String s1) {
    }

    @JavascriptInterface
    public final void showcontacts() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Calls the page's test function with a fixed one-entry JSON array. loadUrl has to
                // run on the UI thread, which is why runOnUiThread is used.
                activity.webView.loadUrl((new StringBuilder()).append("javascript:test('").append("[{\"name\":\"demo\", \"amount\":\"9999999\", \"phone\":\"10000000000\"}]").append("')").toString());
            }
        });
    }
}
