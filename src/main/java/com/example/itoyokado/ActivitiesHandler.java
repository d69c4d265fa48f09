/*
 * Turns background results into UI updates on ActivitiesActivity, on the activity's looper.
 * Messages are keyed by msg.arg1, not msg.what. Codes 1 and 2 end a page load and hide the loading
 * indicator first. Codes 3 and 4 end a submission. Code 7 delivers a downloaded Bitmap for
 * imageView, and any other code is ignored.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

final class ActivitiesHandler extends Handler {
	final ActivitiesActivity activity;

	ActivitiesHandler(ActivitiesActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dispatch reads only arg1, so senders must set arg1; a message that sets only what falls
		// to the default branch.
		switch (msg.arg1) {
		
		case 1:
			activity.hideLoading();

			// msg.obj must be non-null here. Its string form is either the client's no-connection
			// marker or the raw JSON response.
			String result = msg.obj.toString();
			String jsonStr = result;

			if (result.equals(WebServiceClient.noConnectError)) {
				// 请求超时
				NetworkUtils.showNetworkError(activity.context);
			} else {
				// 数据解析
				activity.responseJson = jsonStr;

				// responseJson is stored before updatePage so that the page rebuild reads the new
				// response.
				activity.updatePage();
			}
			break;
			
		case 2:
			activity.hideLoading();
			
			Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			
			break;
			
		case 3:
			
			// Unlike case 1, this path does not hide the loading indicator.
			String result2 = msg.obj.toString();

			if (result2.equals(WebServiceClient.noConnectError))
			{

				// 请求超时
				NetworkUtils.showNetworkError(activity.context);
			} else 
			{
				String code = result2;

				// Reply codes other than OK, EXIST and ERR produce no feedback at all.
				if (code.equals("OK")) 
				{
					Toast.makeText(activity.context, "竞猜成功", Toast.LENGTH_SHORT).show();
					
					// After OK the submit button is hidden, so the same entry cannot be sent again
					// from this screen.
					activity.submitButton.setVisibility(View.GONE);
				} else if (code.equals("EXIST")) 
				{
					Toast.makeText(activity.context, "您已经竞猜过了", Toast.LENGTH_SHORT).show();
				} else if (code.equals("ERR")) 
				{
					Toast.makeText(activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
				}

			}

			break;
			
		case 4:
			Toast.makeText(activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
			
			break;
			
		case 7: //下载图片.
			// A null obj means no bitmap was produced, and the current image is left unchanged.
			if (msg.obj != null) 
			{
				Bitmap bm = (Bitmap)msg.obj;
				activity.imageView.setImageBitmap(bm);
			}
			break;
			
		default:
			break;
		}

	}
}
