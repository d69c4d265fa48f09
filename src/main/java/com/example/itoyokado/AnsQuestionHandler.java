/*
 * Handles messages for the question screen. what 1 carries a fetched question response and 3 a
 * submitted answer response. 2 and 4 are fetch and submit failures, 10 refreshes the progress text
 * and 11 is a timer tick. Cases 1 and 3 hide the loading indicator, show the network dialog on the
 * no-connection marker, and otherwise parse JSON with a "success" flag and a "data" array. The
 * cases read and write fields of the activity this handler was built with, such as shareUrl,
 * elapsed and the button texts.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AnsQuestionHandler extends Handler {
	final AnsQuestionActivity activity;

	AnsQuestionHandler(AnsQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		NetworkUtils.isNetworkAvailable(this.activity.context);
		int messageType = msg.what;
		switch (messageType) {
		// The response is hidden from the loading state and checked against the no-connection
		// marker before any JSON parsing, so that marker never reaches the parser.
		case 1:
			String resp = msg.obj.toString();
			this.activity.hideLoading();
			if (resp.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkDialog(this.activity.context);
				return;
			}
			Log.d("参数", resp);
			try {
				JSONObject resObject = new JSONObject(resp);
				// "data" is read only after "success", so a failure response without a "data"
				// array still shows the error dialog.
				String success = resObject.getString("success");
				String errInfo = "";
				if (success.equals("false")) {
					Toast.makeText(this.activity.context,
							errInfo + resObject.getString("error"),
							Toast.LENGTH_SHORT).show();
					// The error shows twice, as a short toast and as a dialog; the dialog's OK
					// button listener and its key listener both receive this handler.
					new AlertDialog.Builder(this.activity.context)
							.setTitle("提示")
							.setMessage(resObject.getString("error"))
							.setPositiveButton("确定",
									new LogoutClickListener(this))
							.show()
							.setOnKeyListener(new BackKeyListener2(this));
					return;
				}
				String gameData = "";
				JSONArray resArray = resObject.getJSONArray("data");
				// Each entry overwrites gameData, so only the last entry's value is rendered, and
				// an empty array renders the empty string.
				for (int i = 0; i < resArray.length(); i++) {
					JSONObject obj = (JSONObject) resArray.opt(i);
					gameData = obj.getString("gameData");
				}
				this.activity.renderQuestions(gameData);
				return;
			} catch (JSONException e2) {
				e2.printStackTrace();
				return;
			}
		case 3:
			resp = msg.obj.toString();
			this.activity.hideLoading();
			if (resp.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkDialog(this.activity.context);
				return;
			}
			Log.d("参数", resp);
			try {
				JSONObject resObject = new JSONObject(resp);
				String success = resObject.getString("success");
				if (success.equals("false")) {
					new AlertDialog.Builder(this.activity.context)
							.setTitle("提示")
							.setMessage(resObject.getString("error"))
							.setPositiveButton("确定",
									new NoOpDialogListener2(this)).show();
					return;
				}
				String info = "";
				JSONArray resArray = resObject.getJSONArray("data");
				// Each entry overwrites info, shareUrl and imageUrl, so with several entries the
				// last one wins.
				for (int i = 0; i < resArray.length(); i++) {
					JSONObject obj = (JSONObject) resArray.opt(i);

					info = obj.getString("info");
					this.activity.shareUrl = obj.getString("shareUrl");
					this.activity.imageUrl = obj.getString("shareText");
				}
				// Shown even when data is empty, in which case the dialog message is the empty
				// string.
				new AlertDialog.Builder(this.activity.context).setTitle("提示")
						.setMessage(info)
						.setPositiveButton("关闭", new ExitDialogListener(this))
						.setNeutralButton("分享", new AnswerDialogClickListener(this)).show();
				return;
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}
		// Failure messages carry no payload and only hide loading and toast.
		case 2:
			this.activity.hideLoading();
			ToastUtils.showToast(this.activity.context, "数据获取失败");
			return;
		case 4:
			this.activity.hideLoading();
			ToastUtils.showToast(this.activity.context, "数据提交失败");
			return;
		// Shows answered over total, e.g. 3 answered of 10 questions gives "3/10".
		case 10:
			this.activity.progressButton.setText(this.activity
					.countAnswered()
					+ "/"
					+ this.activity.questionCount);
			return;
		// Each tick adds one to elapsed and writes it on the back button, e.g. 41 becomes 42.
		case 11:
			AnsQuestionActivity ansQuestionActivity = this.activity;
			ansQuestionActivity.elapsed += 1;
			this.activity.backButton.setText(this.activity.elapsed + "");
			return;
		}
	}
}
