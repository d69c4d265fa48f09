/*
 * Handles a quiz view's messages on the main thread, switching on arg1. 1 is the submit response,
 * 2 a submit failure, 3 the header bitmap and 10 a selection change. Submit results appear as
 * toasts. For a single-choice quiz, case 10 walks every option row and deselects each selected
 * option whose name differs from the one just clicked.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JcWorldCupHandler extends Handler {

    final JcWorldCupDxView view;

    JcWorldCupHandler(JcWorldCupDxView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {

        case 1:
            // obj must be non-null here.
            String result = msg.obj.toString();
            JSONObject object;
            JSONArray array;

            /* 网络错误提示 */
            if (result.equals(WebServiceClient.noConnectError)) {
                NetworkUtils.showNoConnectError(view.context);
                break;
            }

            try {
                object = new JSONObject(result);

                String success = object.getString("success");
                // success is compared as text: "false" shows the server's error, and any other
                // value reads the data array.
                if (success.equals("false")) {
                    Toast.makeText(view.context, "" + object.getString("error"),
                            Toast.LENGTH_SHORT).show();
                } else {
                    array = object.getJSONArray("data");
                    // Each data entry shows its own msg toast, and an empty array shows none.
                    for (int i = 0; i < array.length(); i++) {
                        object = (JSONObject) array.opt(i);
                        Toast.makeText(view.context, "" + object.getString("msg"),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                // Malformed text or a missing key ends in the same generic failure toast as case
                // 2.
                e.printStackTrace();
                ToastUtils.show(view.context, "竞猜失败");
            }
            break;
        case 2:
            ToastUtils.show(view.context, "竞猜失败");
            break;

        case 3:
            // A null bitmap leaves the header image unchanged.
            if (msg.obj != null) {
                Bitmap photo = (Bitmap) msg.obj;
                view.imageView.setImageBitmap(photo);
            }
            break;

        // Any arg1 value without a case is ignored.
        case 10:
            /* 判断单选或多选 */
            String type = view.item.getMaxSelect();
            // maxSelect "1" means single choice; every other value, including null-free odd
            // values, counts as multiple choice.
            if (type.equals("1")) {
                type = "单选";
            } else {
                type = "多选";
            }

            if (type.equals("单选")) {
                /* 单选时清除其他选择 */
                String value = msg.obj.toString();
                JcDxImgListView jcdx;
                // Every option must be a JcDxImgListView. For example, with rows A,B,C and D,E,F,
                // A selected and E just clicked, A is cleared and E stays. Matching is by name, so
                // equal names elsewhere stay selected.
                for (int i = 0; i < view.getOptionCount(); i++) {
                    jcdx = (JcDxImgListView) view.getOption(i);
                    if (jcdx.item1Selected && !jcdx.name1.equals(value)) {
                        jcdx.setSelected(1, false);
                    }

                    if (jcdx.item2Selected && !jcdx.name2.equals(value)) {
                        jcdx.setSelected(2, false);
                    }

                    if (jcdx.item3Selected && !jcdx.name3.equals(value)) {
                        jcdx.setSelected(3, false);
                    }
                }
            }

            break;
        }
    }
}
