/*
 * Handles results for the leave-message screen, keyed on msg.arg1. Codes 1 and 2 are the fetch of
 * past messages, and codes 3 and 4 are the submission of a new one. A fetched list is parsed from
 * JSON, and each entry becomes a MeUserLeaveMsgView appended to layoutDatas. A successful submit
 * clears the input, empties layoutDatas and starts the initial fetch again, so the list is rebuilt
 * from the server.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LeaveMsgHandler extends Handler {
    final MeUserLeaveMsgActivity activity;

    LeaveMsgHandler(MeUserLeaveMsgActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        // Codes 1 and 3 carry the server reply text. Codes 2 and 4 come from the failure posters
        // and carry no object.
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
                        // A dataCount of 0 means the user has no messages, which gets its own
                        // toast and no views.
                        if (resultJson.getInt("dataCount") == 0) {
                            Toast.makeText(this.activity.context, "您暂时没有给示例商场留言", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject temp = (JSONObject) data.opt(i);
                            String date = temp.getString("time");
                            String questionContent = temp.getString("contents");
                            String ansDate = temp.getString("ansTime");
                            String ansContent = temp.getString("ansContent");
                            // The leaveMsgView field ends up pointing at the last view added. Each
                            // entry binds its question time, question text, answer time and answer
                            // text.
                            this.activity.leaveMsgView = new MeUserLeaveMsgView(this.activity.context, null);
                            this.activity.leaveMsgView.bindMessage(date, questionContent, ansDate, ansContent);
                            this.activity.layoutDatas.addView(this.activity.leaveMsgView);
                        }
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            case 2:
                this.activity.hideLoading();
                Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                this.activity.hideLoading();
                String msgResult = msg.obj.toString();
                // submitting is cleared before the reply is checked, so every reply, even a failed
                // one, lets the user submit again.
                this.activity.submitting = false;
                if (msgResult.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(this.activity.context);
                    return;
                } else if (msgResult.equals("ERR")) {
                    Toast.makeText(this.activity.context, "留言数据提交失败", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.activity.etContent.setText("");
                    Toast.makeText(this.activity.context, "留言成功", Toast.LENGTH_SHORT).show();
                    // Existing views are removed before startInitTask runs, so the refetched list
                    // does not add to the old entries.
                    this.activity.layoutDatas.removeAllViews();
                    this.activity.startInitTask();
                    return;
                }
            case 4:
                // The failure path also clears submitting, so a thrown submit does not block
                // further submits.
                this.activity.submitting = false;
                this.activity.hideLoading();
                Toast.makeText(this.activity.context, "留言数据提交失败", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
