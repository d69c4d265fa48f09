/*
 * Main-thread handler for the detail screen that dispatches on what. Case 1 parses the fetched
 * detail JSON, case 2 reports a failed fetch, case 2000 opens an image URL in the large-picture
 * viewer, and case 2001 plays a video path. Case 1 writes the parsed values into shared activity
 * fields. Case 2002 later reads those same fields to fill the share dialog, so it depends on case
 * 1 having run first.
 */
package com.example.itoyokado;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.data.AppConfig;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class InformationDetailHandler extends Handler {
	final InformationDetailActivity activity;

	InformationDetailHandler(final InformationDetailActivity a) {
		this.activity = a;
	}

	@Override
	public final void handleMessage(final Message message) {
		switch (message.what) {
		case 1:
			activity.hideLoading();// 隐藏

			// obj must be non-null here; unlike cases 2000 and 2001, this case has no null check
			// before toString.
			String str = message.obj.toString();
			// The no-connection marker and "ERR" are plain strings rather than JSON, so both are
			// checked before parsing.
			if (str.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(activity.context);
				return;
			}

			if (str.equals("ERR")) {
				Toast.makeText(activity.context, "数据获取失败" , Toast.LENGTH_SHORT).show();
				return;
			}

			try {
				JSONObject json = new JSONObject(str);
				// data is read before dataCount is checked, so a reply without a data array fails
				// as a JSONException even when dataCount is 0.
				JSONArray dataArray = json.getJSONArray("data");
				if (json.getInt("dataCount") == 0) {
					Toast.makeText(activity.context, "数据获取失败" , Toast.LENGTH_SHORT).show();
					return;
				}
				// Each element overwrites the same activity fields, so with several elements only
				// the last one's values remain; reFreshData runs once for every element whose
				// isUpdate is "1".
				for (int i = 0; i < dataArray.length(); i++) {
					activity.detailJson = (JSONObject) dataArray.opt(i);
					// dateText receives the title and sourceText the info text; these are the
					// values that case 2002 passes to the share dialog.
					activity.dateText = activity.detailJson.getString("informationTitle");
					activity.imageUrl = activity.detailJson.getString("informationImg");
					activity.sourceText = activity.detailJson.getString("informationInfo");
					activity.dataJson = activity.detailJson.getString("informationContent");
					if (activity.detailJson.getString("isUpdate").equals("1")) {
						activity.reFreshData();
					}
				}
			} catch (JSONException e) {
				// A malformed response is logged. Loading is already hidden and the failure toast is
				// shown.
				e.printStackTrace();
				Toast.makeText(activity.context, "数据获取失败" , Toast.LENGTH_SHORT).show();
			}

			break;

		// 请求失败
		case 2:
			activity.hideLoading();// 隐藏
			Toast.makeText(activity.context, "数据获取失败" , Toast.LENGTH_SHORT).show();
			break;
		case 2000:
			if (message.obj == null) {
				return;
			}

			Bundle bun = new Bundle();
			bun.putString("url", message.obj.toString());
			activity.app.beforeStartActivity();
			// Request code 101 marks the result that comes back from the large-picture viewer.
			ActivityStackManager.startActivityForResult(activity.activity, ShowBigPicActivity.class, bun, 101);

			break;
		case 2001:
			if (message.obj == null) {
				return;
			}
			Bundle bundle = new Bundle();
			// The player gets the server path joined to AppConfig.baseUrl, while the cache name
			// keeps only the last segment: obj "v/a/clip.mp4" caches as "clip.mp4" in the video
			// directory, and a path with no slash is used whole because lastIndexOf gives -1.
			String videoPath = AppConfig.baseUrl + message.obj.toString();
			Intent intent = new Intent();
			intent.setClass(activity.context, BBVideoPlayerActivity.class);
			intent.putExtra("url", videoPath);
			String tempPath = message.obj.toString();
			String videoName = tempPath.substring(tempPath.lastIndexOf("/") + 1, tempPath.length());
			String cache = AppConfig.getVideoDirectory() + videoName;
			intent.putExtra("cache", cache);
			activity.startActivity(intent);
			break;
		case 2002:
			// The share dialog is shown and detailLoad is called straight after, without waiting
			// for the user to pick an option.
			activity.showShareDialog("分享", activity.dateText, activity.sourceText, activity.imageUrl);
			activity.detailLoad();
			break;

		}
	}
}
