/*
 * Handles UI-thread results of the scan-code award flow for ScanCodeAwardActivity. what=0 carries
 * the scan lookup reply from ScanCodeResultNotifier, and what=10 carries the submit reply from
 * SubmitResultNotifier. what=1 calls app.release() and finishes the activity. Each reply is
 * checked against the network error marker, then parsed as JSON with a success flag and a data
 * array, and fills one of two layouts. Loading is hidden after either reply, whatever the outcome.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ScanCodeAwardHandler extends Handler {
	final ScanCodeAwardActivity activity;

	ScanCodeAwardHandler(ScanCodeAwardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 0:
			String strrrr = msg.obj.toString();
			if (strrrr.equals(WebServiceClient.NETWORK_ERROR)) {
				NetworkUtils.showNetworkError(activity.context);

			} else {
				try {
					JSONObject jsonRes = new JSONObject(strrrr);
					// Any success value other than the string "false" counts as success; a missing
					// success key throws and ends in the catch.
					if (!jsonRes.getString("success").equals("false")) {

						JSONArray array = jsonRes.getJSONArray("data");
						for (int i = 0; i < array.length(); i++) {
							JSONObject jo = (JSONObject) array.opt(i);
							Toast.makeText(this.activity.context,
									"" + jo.getString("contents"), Toast.LENGTH_SHORT).show();
							// Each element overwrites scannedCode, so with several elements the
							// last id is the one SubmitAwardTask submits later.
							activity.scannedCode = jo.getString("id");

							activity.textView1.setText(jo.getString("titles"));
							activity.textView2
									.setText(jo.getString("contents"));

						}
						// 0 and 8 are View.VISIBLE and View.GONE, so the scan result layout is
						// shown and the submit result layout hidden; case 10 swaps them.
						activity.dataLayout.setVisibility(0);
						activity.dataLayout1.setVisibility(8);
					} else {
						Toast.makeText(this.activity.context,
								"" + jsonRes.getString("error"), Toast.LENGTH_SHORT).show();
						activity.showDialog("提示",
								jsonRes.getString("error"));
					}
				} catch (JSONException e) {

					e.printStackTrace();
					Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
				}

			}
			activity.hideLoading();
			break;
		case 1:
			activity.app.release();
			ActivityStackManager.finishActivity(activity.activity);
			break;
		case 10:
			String strr = msg.obj.toString();
			if (strr.equals(WebServiceClient.NETWORK_ERROR)) {
				NetworkUtils.showNetworkError(activity.context);

			} else {
				try {
					JSONObject jsonRes = new JSONObject(strr);
					if (!jsonRes.getString("success").equals("false")) {

						JSONArray array = jsonRes.getJSONArray("data");
						for (int i = 0; i < array.length(); i++) {
							JSONObject jo = (JSONObject) array.opt(i);
							Toast.makeText(this.activity.context,
									"" + jo.getString("contents"), Toast.LENGTH_SHORT).show();
							activity.textView11.setText(jo.getString("titles"));
							activity.textView22.setText(jo
									.getString("contents"));
							activity.textView33.setText("操作码: "
									+ jo.getString("num"));
						}
						activity.dataLayout.setVisibility(8);
						activity.dataLayout1.setVisibility(0);
					} else {
						Toast.makeText(this.activity.context,
								"" + jsonRes.getString("error"), Toast.LENGTH_SHORT).show();
						activity.showDialog("提示",
								jsonRes.getString("error"));
					}
				} catch (JSONException e) {

					e.printStackTrace();
					Toast.makeText(this.activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
				}

			}
			activity.hideLoading();
			break;
		}
	}
}
