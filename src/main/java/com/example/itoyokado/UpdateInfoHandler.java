/*
 * Handles the reply to a user info update on MeUpdateInfoActivity, keyed on message.arg1. Code 1
 * carries the server text, and anything other than the no-connection sentinel or "ERR" counts as
 * success. Code 2 means the call threw. Loading is hidden on both codes.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

final class UpdateInfoHandler extends Handler {
    final MeUpdateInfoActivity activity;

    UpdateInfoHandler(MeUpdateInfoActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch (message.arg1) {
            case 1:
                this.activity.hideLoading();
                String result = message.obj.toString();
                if (result.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(this.activity.context);
                    return;
                } else if (result.equals("ERR")) {
                    Toast.makeText(this.activity.context, "数据修改失败", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // On success the edited text is copied into resultValue, so resultValue only
                    // changes after the server accepts the new value.
                    this.activity.resultValue = this.activity.etValue.getText().toString();
                    Toast.makeText(this.activity.context, "数据修改成功", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                this.activity.hideLoading();
                Toast.makeText(this.activity.context, "数据修改失败", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
