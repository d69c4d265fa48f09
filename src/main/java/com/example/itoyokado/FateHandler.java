/*
 * Main-thread dispatcher for FateActivity keyed on msg.arg1 rather than msg.what. The worker
 * posters send 1 and 2 for the activity list load, 3, 31 and 32 for bitmaps bound for three image
 * views, and 100 and 101 for the submit result. Replies equal to WebServiceClient.noConnectError
 * show a network error. Other replies go to setActivityData or setDataResult. The load and submit
 * codes hide the loading view on success and on failure alike.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

final class FateHandler extends Handler {

	 final FateActivity activity;
	 
	 FateHandler(final FateActivity activity) {
		 super();
		 this.activity = activity;
	 }

	 @Override
	 public void handleMessage(final Message msg){
		 switch (msg.arg1) {
		 
		 case 1:
			 //********** 链接服务器成功 ************
			    if(msg.obj.toString().equals(WebServiceClient.noConnectError)){
			    	NetworkUtils.showNetworkError(activity.context);
			    }else{
			    	String result = msg.obj.toString();
			    	activity.setActivityData (result);
			    }
			    activity.hideLoading();
	        break;
        case 2:
        	activity.hideLoading();
        	Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
        	break;
        case 3:
        	// A null obj leaves the image view unchanged.
        	if (msg.obj != null) {
    	        Bitmap bitmap = (Bitmap) msg.obj;
    	        //设置bitmap在imageview中
		    	activity.leftImage.setImageBitmap(bitmap);
    	    }
		break;
        case 5:
        	//服务器链接
        	if(msg.obj.toString().equals(WebServiceClient.noConnectError)){
		    	NetworkUtils.showNetworkError(activity.context);
		    }else{
		    	String result = msg.obj.toString();
		    }
		break;
        case 6:
        	activity.hideLoading();
        	Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
        	break;
        case 31:
        	if (msg.obj != null) {
    	        Bitmap bitmap = (Bitmap) msg.obj;
    	        //设置bitmap在imageview中
		    	activity.leftImageView.setImageBitmap(bitmap);
    	    }
		break;
        case 32:
        	if (msg.obj != null) {
    	        Bitmap bitmap = (Bitmap) msg.obj;
    	        //设置bitmap在imageview中
		    	activity.rightImageView.setImageBitmap(bitmap);
    	    }
		break;
	    // 提交后的返回
        case 100:
        	if(msg.obj.toString().equals(WebServiceClient.noConnectError)){
		    	NetworkUtils.showNetworkError(activity.context);
		    }else{
		    	String result = msg.obj.toString();
		    	activity.setDataResult(result);
		    }
        	activity.hideLoading();
            break;
    	case 101:
        	activity.hideLoading();
        	Toast.makeText(activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
        	break;
        default:
			break;
		}
	 }
}
