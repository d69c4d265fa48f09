/*
 * Main-thread handler for the message detail screen: what 1 carries the server's reply and fills
 * the text views and prize controls from it, and what 2 reports a failed request; both first hide
 * the loading indicator.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UserMsgDetailHandler extends Handler {
	
	final UserMSGDetailActivity activity;

	UserMsgDetailHandler(final UserMSGDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message message) {
		switch (message.what) {
		case 1:
			activity.hideLoading();
			String result = message.obj.toString();
			// The shared no-connection marker gets the network error prompt instead of being
			// parsed.
			if (result.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(activity.context);
				return;
			}
			if (result.equals("ERR")) {
				Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				JSONArray datas = json.getJSONArray("data");
				int dataCount = json.getInt("dataCount");
				// A dataCount of 0 is treated as failure even when data has items.
				if (dataCount != 0) {
					// Each item overwrites the same views, so with several items the last one's
					// values remain.
					for (int i = 0; i < datas.length(); i++) {
						JSONObject data = (JSONObject) datas.opt(i);
						activity.firstTextView.setText(data.getString("titles"));
						activity.secondTextView.setText(data.getString("contents"));
						
						activity.thirdTextView.setText(data.getString("process"));
						// An empty process hides the third text view.
						if (data.getString("process").equals("")) {
							activity.thirdTextView.setVisibility(View.GONE);
						}
						// Prize controls: prize id 0 hides both, state 未领取 shows only the action
						// button, and any other state shows only the photo view.
						if (data.getString("userPrizeId").equals("0")) {
							activity.actionButton.setVisibility(View.GONE);
							activity.photoView.setVisibility(View.GONE);
						} else if (data.getString("userPrizeState").equals("未领取")) {
							activity.actionButton.setVisibility(View.VISIBLE);
							activity.photoView.setVisibility(View.GONE);
						} else {
							activity.actionButton.setVisibility(View.GONE);
							activity.photoView.setVisibility(View.VISIBLE);
						}
					}
				} else {
					Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			activity.hideLoading();
			Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			break;

		}

	}

	
}
