/*
 * Handles, on the handler's thread, the result of an InfoSourceActivity's source lookup. Message
 * what 0 carries the looked-up id. A null id shows a failure toast,
 * WebServiceClient.noConnectError shows the network error, and an empty string shows a no-data
 * toast. Any other id goes into a Bundle under "id", then activity.app is dismissed and
 * InfoSourceShowWebActivity starts with request code 30. Message what 1 dismisses activity.app and
 * finishes the activity.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class InfoSourceHandler extends Handler {

    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                if (message.obj == null) {
                    Toast.makeText(activity.context, "朔源数据获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                String infoSourceId = message.obj.toString();
                if (infoSourceId.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(activity.context);
                    return;
                }
                if (infoSourceId.equals("")) {
                    Toast.makeText(activity.context, "此商品没有朔源数据", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle localBundle = new Bundle();
                    localBundle.putString("id", infoSourceId);
                    this.activity.app.dismiss();
                    ActivityStackManager.startActivity(this.activity.activity,
                            InfoSourceShowWebActivity.class, localBundle, 30);
                }
            case 1:
                this.activity.app.dismiss();
                ActivityStackManager.finishActivity(this.activity.activity);
                return;
        }
    }
    
    InfoSourceHandler(final InfoSourceActivity li) {
        super();
        this.activity = li;
    }
    
    final InfoSourceActivity activity;
}
