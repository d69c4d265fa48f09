/*
 * Handles NewInfoDtActivity messages by arg1: 10009 copies shareTitle into titleView, and 3
 * carries the downloaded share image. With an image, it builds a web page share request whose
 * thumbnail comes from the image cache file for shareImageUrl and sends it through wxApi. With a
 * null image it calls shareContent with an empty last argument instead.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;

import com.example.data.AppConfig;
import com.example.itoyokado.thumbutil.BitmapCompressor;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

class ShareHandler2 extends Handler {

	final NewInfoDtActivity activity;
	
	ShareHandler2(NewInfoDtActivity newinfodtactivity) {
		super();
		activity = newinfodtactivity;
	}
	
	public void handleMessage(Message msg) {
			
			
		switch (msg.arg1) {
		// share title received from the page
		case 10009:
			activity.titleView.setText(activity.shareTitle);
			break;
		// share image loaded, send the web page to WeChat
		case 3:
			// Only obj's non-nullness matters here; the thumbnail is decoded from the cache file,
			// not from obj.
			if(msg.obj!=null){
			// 获取到的是bitmap 
				Object bitmap = msg.obj;
				 
				 WXWebpageObject webpage = new WXWebpageObject();
				 
				 webpage.webpageUrl = "http://mall.example/";
				 WXMediaMessage webpage2Msg = new WXMediaMessage(webpage);
				 // Title and description come from shareType and shareText, not from the
				 // shareTitle and shareDescription fields that setShare fills.
				 webpage2Msg.title = activity.shareType;
				 webpage2Msg.description = activity.shareText;
				// The file path is the image directory joined with ImageFileCache's path for
				// shareImageUrl, decoded by BitmapCompressor with 100 as its second argument.
				webpage2Msg.setThumbImage(BitmapCompressor.decodeFile(AppConfig.getImageDirectory() + ImageFileCache.getFilePath(activity.shareImageUrl), 100));
			 
				 SendMessageToWX.Req req = new SendMessageToWX.Req();
				 // The current time in milliseconds is used as the request's transaction string.
				 req.transaction = String.valueOf(System.currentTimeMillis());
				 req.message = webpage2Msg;
				 // shareScene 0 maps to scene 0 and every other value to 1; for example, 2 is sent
				 // as 1.
				 req.scene = activity.shareScene == 0 ? 0 : 1;
				 
				 activity.wxApi.sendReq(req);
				
			}else{
				activity.shareContent(activity.shareScene, activity.shareType,
						activity.shareText, "");
			}
			break;
		default:
			break;
		}
		
		
	}
}
