/*
 * Handles login replies for HappyCardLoginActivity and switches on arg1, not on what. An arg1 of 1
 * carries the sendEcho reply, and 2 means the request threw. A reply is checked first for the
 * no-connection marker, then for an empty string, and is then parsed as JSON whose codeMsg field
 * is itself a JSON string. Code "00" stores the first card's number, balance and expiry, updates
 * the happyTb table and opens HappyCardIndexActivity. Other failures show a toast and most of them
 * regenerate the verify code.
 */
package com.example.itoyokado;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 登录处理 */
final class LoginHandler extends Handler {

	
	/** 构造父类 */
	LoginHandler(HappyCardLoginActivity activity) {
		super();
		this.activity = activity;
	}

	/** 父类对象 */
	final HappyCardLoginActivity activity;

	@Override
	public final void handleMessage(final Message message) {

		switch (message.arg1) {

		// 输入密码登录
		case 1:

			// Loading is hidden first, so every branch below leaves it off, including a parse
			// failure.
			activity.hideLoading();

			String strResult;

			strResult = message.obj.toString();

			// The no-connection marker is matched before any parsing. It only shows the network
			// error and keeps the current verify code.
			if (strResult.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkError(activity.context);
			} else if (strResult.equals("")) {

				ToastUtils.show(activity.context, "登录失败");
				activity.verifyCode = activity.randomCode();
				activity.codeView.setText(activity.verifyCode);

			} else {
				try {
					JSONObject jsonResult;
					JSONObject jsonStatus;
					jsonResult = new JSONObject(strResult);

					// codeMsg holds JSON text, not an object, so it is read as a string and parsed
					// a second time.
					jsonStatus = new JSONObject(jsonResult
							.getString("codeMsg"));

					String code = jsonStatus.getString("code");

					if (code.equals("00")) {

						JSONArray cardStr = new JSONArray(jsonResult
								.getString("cards"));

						// Only the first card in the array is used. An empty array makes get throw
						// JSONException, which lands in the catch below.
						JSONObject obj = (JSONObject) cardStr.get(0);

						SettingsStore.setHappyCardNo(activity.cardNo);
						SettingsStore.setHappyCardYE(obj.getString("balance"));
						// The two-digit year gets a "20" prefix before formatting, so an
						// expiredDate of "251231" reaches formatDate as "20251231".
						SettingsStore.setHappyCardYXQ(ImageFileCache
								.formatDate("20" + obj.getString("expiredDate")));

						Log.i("happycard", SettingsStore.getHappyCardNo());
						Log.i("happycard", SettingsStore.getHappyCardYE());
						Log.i("happycard", SettingsStore.getHappyCardYXQ());

						activity.pwdInput.setText("");
						activity.telInput.setText("");

						// Both branches create happyTb if it is absent, so the table exists before
						// the insert or delete. A checked box adds one row on each successful
						// login.
						if (activity.rememberBox.isChecked()) {
							// 如果选中，则存入SQLite
							CacheDatabase db = new CacheDatabase(
									activity.context);

							db.createTableIfAbsent(
									"happyTb",
									" create table  happyTb(name text) ",
									activity.context);

							CacheDatabase sqLite = new CacheDatabase(
									activity.context);

							ContentValues insertValues = new ContentValues();
							insertValues.put("name", activity.cardNo);

							sqLite.insert("happyTb", insertValues);

						} else {
							// 如果不选中，则从SQLite删除
							CacheDatabase db = new CacheDatabase(
									activity.context);
							db.createTableIfAbsent(
									"happyTb",
									" create table  happyTb(name text) ",
									activity.context);
							db = new CacheDatabase(activity.context);

							db.deleteRows("happyTb",
									"", "");
						}

						activity.app.getActivityManager();
						ActivityStackManager.startActivity(
								activity.activity,
								HappyCardIndexActivity.class, false);

					} else {
						ToastUtils.show(activity.context, jsonStatus.getString("msg"));
						activity.verifyCode = activity.randomCode();
						activity.codeView.setText(activity.verifyCode);
					}

				} catch (JSONException e) {
					// A malformed reply shows the failed-login toast. Loading is already hidden.
					e.printStackTrace();
					ToastUtils.show(activity.context, "登录失败");
				}
			}

			break;

		// 登录失败
		case 2:

			activity.hideLoading();

			Toast.makeText(activity.context, "登录失败", Toast.LENGTH_SHORT).show();

			activity.verifyCode = activity.randomCode();
			activity.codeView.setText(activity.verifyCode);
			break;

		}
	}

}
