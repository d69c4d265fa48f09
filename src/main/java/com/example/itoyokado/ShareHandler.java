/*
 * Builds a web-page share request for an InformationDetailActivity and sends it through the
 * activity's wxApi from the Tencent WX SDK. The card links to a fixed page and takes its title and
 * text from the activity. Its thumbnail is the cached copy of the activity's imageUrl.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.example.data.AppConfig;
import com.example.itoyokado.thumbutil.BitmapCompressor;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

final class ShareHandler extends Handler {

    public final void handleMessage(final Message message) {
        // arg1 3 with a non-null obj shares a web page card. Null falls back to setShareInfo with
        // an empty last argument.
        switch (message.arg1) {
            case 3:
                if (message.obj != null) {
                    final Object webInfoObj = message.obj;
                    final WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "http://app.example/";
                    final WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = activity.shareTitle;
                    msg.description = activity.shareText;
                    // The thumbnail comes from the file-cache path for imageUrl, built the same
                    // way as in BitmapDownloadTask, decoded at THUMB_SIZE 150.
                    final Bitmap srcBitmap = BitmapCompressor.decodeFile(
                            new StringBuilder(String.valueOf(AppConfig.getImageDirectory()))
                                    .append(ImageFileCache
                                                    .fileNameFor(activity.imageUrl)).toString(),
                            THUMB_SIZE);
                    msg.setThumbImage(srcBitmap);
                    
                    final com.tencent.mm.sdk.openapi.SendMessageToWX.Req ra = new com.tencent.mm.sdk.openapi.SendMessageToWX.Req();
                    // The current time in milliseconds gives each request its own transaction
                    // string.
                    ra.transaction = String.valueOf(System.currentTimeMillis());
                    ra.message = msg;
                    // Only shareScene 0 keeps scene 0; any other value, for example 2, becomes 1.
                    ra.scene = activity.shareScene == 0 ? 0 : 1;
                    
                    activity.wxApi.sendReq(ra);
                } else {
                    activity.setShareInfo(activity.shareScene, activity.shareTitle,
                            activity.shareText, "");
                }
            default:
                return;
        }
    }
    
    ShareHandler(final InformationDetailActivity activity) {
        super();
        this.activity = activity;
    }
    
    private final static int THUMB_SIZE = 150;
    final InformationDetailActivity activity;
}
