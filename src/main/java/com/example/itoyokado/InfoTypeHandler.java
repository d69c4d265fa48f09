/*
 * Handles what 1 messages that carry a type name. It closes open activities through the app, then
 * starts the image list screen for one specific type name or the plain list screen for every
 * other. The type is passed in a Bundle under "type".
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class InfoTypeHandler extends Handler {

    final InformationTypeActivity owner;

    InfoTypeHandler(InformationTypeActivity activity) {
        owner = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            case 1:
                Log.e("点击", msg.obj.toString());
                // obj must be non-null; an empty string stops here, with no activities closed and
                // no screen started.
                if (msg.obj.toString().equals("")) {
                    break;
                }

                Bundle bundle = new Bundle();
                bundle.putString("type", msg.obj.toString());// 第二个参数为需要发送的内容

                if (msg.obj.toString().equals("精品MALL")) {
                    // Both branches call finishAll before startActivity and differ only in the
                    // target activity class.
                    owner.app.finishAll();
                    ActivityStackManager.startActivity(owner.activity,
                            InformationListImgActivity.class, bundle, 1);
                } else {
                    owner.app.finishAll();
                    ActivityStackManager.startActivity(owner.activity,
                            InformationListActivity.class, bundle, 1);
                }
                break;
            default:
                break;
        }
    }
}
