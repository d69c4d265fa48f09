/*
 * Shares plain text or a webpage card through the WeChat SDK. register must run first: it keeps
 * the context that showShareDialog builds its dialog with, and it creates and registers the IWXAPI
 * that sendWxMessage sends through. setShareContent stores the thumbnail and link used by webpage
 * cards. showShareDialog offers chat and timeline buttons whose listeners call back into
 * sendWxMessage with scene 0 or 1.
 */
package com.example.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class WeChatShare {
    /**
     * Set by register; it stays null until then, so sending before register throws
     * NullPointerException.
     */
    IWXAPI api;
    private Context context;
    /**
     * Thumbnail attached to every webpage card; set by setShareContent.
     */
    Bitmap thumb;
    /**
     * Link of every webpage card, set by setShareContent.
     */
    String url;

    // scene 0 sends to a chat, any other value to the timeline;
    // an empty url sends plain text, otherwise a webpage card for the stored url
    void sendWxMessage(int scene, String title, String text, String url) {
        SendMessageToWX.Req req;
        int i = 0;
        // A null url argument throws NullPointerException here, before anything is sent.
        if (url.equals("")) {
            WXTextObject textObj = new WXTextObject();
            textObj.text = text;
            WXMediaMessage msg = new WXMediaMessage(textObj);
            msg.description = text;
            req = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds as a decimal string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // req.scene becomes 0 only for scene 0; every other scene value, negative ones included,
            // maps to 1.
            if (scene != 0) {
                i = 1;
            }
            req.scene = i;
            this.api.sendReq(req);
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = this.url;
            // Only the timeline scene replaces the title with the description, so a timeline card
            // shows the description as its title and scene 0 keeps the given title.
            if (scene == 1) {
                title = text;
            }
            WXMediaMessage msg2 = new WXMediaMessage(webpage);
            msg2.title = title;
            msg2.description = text;
            // Attaches the stored bitmap; setShareContent must have been called for a thumbnail to
            // be set.
            msg2.setThumbImage(this.thumb);
            req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg2;
            if (scene != 0) {
                i = 1;
            }
            req.scene = i;
            this.api.sendReq(req);
        }
    }

    public final void register(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public final void setShareContent(Bitmap bitmap, String url) {
        this.thumb = bitmap;
        this.url = url;
    }

    public final void showShareDialog(final String shareContent, final String title, final String description, final String url) {
        // The positive button only closes the dialog; the neutral button sends to a chat and the
        // negative one to the timeline, each with the arguments captured now.
        new AlertDialog.Builder(this.context).setTitle("分享提示!").setMessage("您想分享到哪呢?").setPositiveButton("取消", new ShareCancelClick(this)).setNeutralButton("发送给朋友", new ShareFriendClick(this, shareContent, title, description, url)).setNegativeButton("朋友圈", new ShareTimelineClick(this, shareContent, title, description, url)).show();
    }
}
