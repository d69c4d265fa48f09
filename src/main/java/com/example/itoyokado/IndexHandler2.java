/*
 * Handles the results of the user info fetch for MeIndexActivity, keyed on msg.arg1. Code 1
 * carries the server reply text. That text is checked against the no-connection and "ERR"
 * sentinels and then parsed as JSON, and its user fields are written into SettingsStore before the
 * activity's refreshInfo is called. Code 2 means the fetch threw.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class IndexHandler2 extends Handler {
    final MeIndexActivity activity;

    IndexHandler2(MeIndexActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        // UserInfoSuccessPoster sends code 1 with the reply, and UserInfoFailPoster sends code 2
        // with no object.
        switch (msg.arg1) {
            case 1:
                this.activity.hideLoading();
                String result = msg.obj.toString();
                if (result.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(this.activity.context);
                    return;
                } else if (result.equals("ERR")) {
                    Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        JSONArray data = resultJson.getJSONArray("data");
                        // A dataCount of 0 is treated as a failure: a toast is shown, and
                        // SettingsStore and the screen are left unchanged.
                        if (resultJson.getInt("dataCount") == 0) {
                            Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each element overwrites the same SettingsStore fields, so with two
                        // elements the second one's values are the ones kept.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject temp = (JSONObject) data.opt(i);
                            String userNum = temp.getString("userNum");
                            String userName = temp.getString("userName");
                            String userEmail = temp.getString("userEmail");
                            String userQQ = temp.getString("userQQ");
                            String userAddress = temp.getString("userAddress");
                            String userJifen = temp.getString("userJifen");
                            String msgNum = temp.getString("msgNum");
                            SettingsStore.setUserNum(userNum);
                            SettingsStore.setUserName(userName);
                            SettingsStore.setUserEmail(userEmail);
                            SettingsStore.setUserQQ(userQQ);
                            SettingsStore.setUserAddress(userAddress);
                            SettingsStore.setUserJifen(userJifen);
                            SettingsStore.setMsgNum(msgNum);
                        }
                        // Runs only after every field is stored. A JSONException skips it; each
                        // element's fields are all read before any of them is stored.
                        this.activity.refreshInfo();
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            // Loading is hidden on this path too, so the spinner does not stay up after an
            // exception.
            case 2:
                this.activity.hideLoading();
                Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
