/*
 * Runs the web activity's UI-thread work, keyed by arg1. Code 10009 updates the title, 100033
 * reports a result object back to the page through a script call, and 3 builds and sends a web
 * page share request as a SendMessageToWX.Req. Any other arg1 value is ignored.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.example.data.AppConfig;
import com.example.itoyokado.thumbutil.BitmapCompressor;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.openapi.b;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

final class UtilsWebViewHandler extends Handler {

    final UtilsWebViewActivity activity;

    UtilsWebViewHandler(UtilsWebViewActivity utilswebviewactivity) {
        activity = utilswebviewactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Dispatch reads arg1, not what, and senders such as UtilsJsInterface and
        // UtilsBitmapPostRunnable set arg1 to match.
        switch (message.arg1) {
        case 10009:
            activity.titleView.setText(activity.shareTitle);
            break;

        case 100033:
            b resp = (b) message.obj;
            // infoType names the page function to call. For example, "onDone" gives
            // javascript:onDone('<resp.a>','<describeResult>','<resp.a()>'). An empty name skips
            // the call.
            if (!activity.infoType.equals("")) {
                WebView webview = activity.webView;
                StringBuilder stringbuilder = (new StringBuilder()).append("javascript:").append(activity.infoType).append("('").append(resp.a).append("','");
                UtilsWebViewActivity utilswebviewactivity = activity;
                webview.loadUrl(stringbuilder.append(UtilsWebViewActivity.describeResult(resp)).append("','").append(resp.a()).append("')").toString());
            }
            break;

        case 3:
            if (message.obj != null) {
                Object obj = message.obj;
                WXWebpageObject wXWebpageObject = new WXWebpageObject();
                wXWebpageObject.webpageUrl = "http://shop-app.example/";
                WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
                wXMediaMessage.title = activity.shareTag;
                wXMediaMessage.description = activity.shareText;
                // The thumbnail is read from the local cache file for imageUrl. Its path is the
                // image directory followed by the file name that ImageFileCache derives from the
                // URL, and 100 is passed to the decoder.
                wXMediaMessage.setThumbImage(BitmapCompressor.decodeFile((new StringBuilder()).append(AppConfig.getImageDirectory()).append(ImageFileCache.getFileName(activity.imageUrl)).toString(), 100));
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction string.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wXMediaMessage;
                int i;
                // shareScene 0 maps to scene 0, and every other value maps to 1.
                if (activity.shareScene == 0)
                    i = 0;
                else
                    i = 1;
                req.scene = i;
                activity.wxApi.sendReq(req);
            } else {
                // With no result object, the share falls back to shareToWeChat with an empty image
                // URL.
                UtilsWebViewActivity utilswebviewactivity = activity; 
                int j = activity.shareScene;
                String  s = activity.shareTag;
                String  s1 = activity.shareText;
              
                UtilsWebViewActivity.shareToWeChat( utilswebviewactivity, j,  s,  s1, "");
          
            }
            break;
        }
    }
}
