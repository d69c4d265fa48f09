/*
 * Routes the startup request results: what 1 is the config response, what 3 the login response,
 * and what 2 and 4 their failures. The config path stores ids, menu config and update details in
 * SettingsStore, then calls checkLogin. The login path stores or clears the user id and token, and
 * each of its branches ends at goToIndex. A network error marker, an empty data set or a JSON
 * error sends the config path to goToIndex as well.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ItoYokadoHandler extends Handler {

    final ItoYokadoActivity activity;

    ItoYokadoHandler(ItoYokadoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // obj must be non-null; its text is either the network error marker or a JSON
                // document.
                String result = msg.obj.toString();

                /* 网络错误提示 */
                if (result.equals(WebServiceClient.noConnectError)) {
                    activity.goToIndex();
                    break;
                }

                JSONObject object;
                try {
                    object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("data");
                    // getInt throws JSONException when dataCount is missing, which reaches the
                    // catch and goToIndex.
                    int dataCount = object.getInt("dataCount");
                    // When dataCount is 0, a toast is shown and the app goes to the index
                    // without checkLogin. The same happens on a JSON error.
                    if (dataCount == 0) {
                        /* 数据获取失败 */
                        Toast.makeText(activity.context, "数据获取失败",
                                Toast.LENGTH_SHORT).show();
                        activity.goToIndex();
                        break;
                    }

                    // Only the first element of data is read, and any later entries are ignored.
                    object = (JSONObject) array.opt(0);
                    // Each getString throws if its key is absent. Setters that already ran stay
                    // applied, and control falls to the catch and goToIndex.
                    SettingsStore.setJcId(object.getString("jc"));
                    SettingsStore.setGglId(object.getString("ggl"));
                    SettingsStore.setQxId(object.getString("qx"));

                    // Any dataType other than "NO" replaces the saved menu config. "NO" keeps the
                    // previous one, which ItoYokadoConfigLoader tests for emptiness on its next
                    // run.
                    if (!object.getString("dataType").equals("NO")) {
                        /* 保存最新的配置文件 */
                        SettingsStore.setMneuConfig(object.getString("datas").toString());
                    }
                    Log.e("配置文件", SettingsStore.getMneuConfig());

                    // 是否有更新
                    if (object.getString("type").equals("NO")) {
                        // 不需要弹出更新框
                        SettingsStore.setIsGXUrl("");
                        // Clearing all three update fields to empty marks "no update".
                        SettingsStore.setGxMSG("");
                        SettingsStore.setIsQZGX("");

                        activity.checkLogin();
                    } else {
                        // 需要保存升级Url和升级信息
                        String upurl = object.getString("src").toString();
                        String msg1 = object.getString("msg").toString();
                        String isqz = object.getString("isQZ").toString();

                        // All three keys are read before any setter runs, so a missing key leaves
                        // the previous update values untouched.
                        SettingsStore.setIsGXUrl(upurl);
                        SettingsStore.setGxMSG(msg1);
                        SettingsStore.setIsQZGX(isqz);
                        // Both branches end in checkLogin; they differ only in whether the update
                        // fields are cleared or filled.
                        activity.checkLogin();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.goToIndex();
                }
                break;
            // what 2 is the config request failure code.
            case 2:
                activity.goToIndex();
                break;

            case 3:
                String result2 = msg.obj.toString();

                /* 网络错误提示 */
                if (result2.equals(WebServiceClient.noConnectError)) {
                    activity.goToIndex();
                    break;
                }

                JSONObject object2;
                try {
                    object2 = new JSONObject(result2);
                    JSONArray array = object2.getJSONArray("data");
                    // Same layout as the config response: dataCount 0 means failure, and the first
                    // data element holds the result.
                    int dataCount = object2.getInt("dataCount");
                    if (dataCount == 0) {
                        /* 登录失败 */
                        Toast.makeText(activity.context, "登录失败",
                                Toast.LENGTH_SHORT).show();
                        activity.goToIndex();
                        break;
                    }

                    object2 = (JSONObject) array.opt(0);

                    // Any type other than "OK" clears the stored user id and token.
                    if (object2.getString("type").equals("OK")) {
                        SettingsStore.setUserId(object2.getString("userId"));
                        SettingsStore.setToken(object2.getString("token"));
                        // The phone number comes from the activity's account field, not from the
                        // response.
                        SettingsStore.setUserTel(activity.account);
                        activity.goToIndex();
                    } else {
                        SettingsStore.setUserId("");
                        SettingsStore.setToken("");
                        activity.goToIndex();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.goToIndex();
                }
                break;
            // what 4 is the login request failure code.
            case 4:
                activity.goToIndex();
                break;
            default:
                break;
        }
    }
}
