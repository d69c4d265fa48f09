/*
 * Handles registration results by message.arg1, not by what. Code 1 carries the server's reply
 * text: the no-connection marker shows a network error, and "OK" shows a success toast, clears app
 * state and finishes the activity. "EXIST" and "ERR" each show a toast, and any other text does
 * nothing. Code 2 shows the failure toast.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class RegisterHandler extends Handler {
  final RegisterActivity activity;

  RegisterHandler(RegisterActivity registeractivity) {
    activity = registeractivity;
  }

  public final void handleMessage(Message message) {
    switch (message.arg1){
      case 1:
      // A null obj with arg1 1 throws on toString.
      String s = message.obj.toString();
      if (s.equals(WebServiceClient.noConnectError)){
        NetworkUtils.showNetworkError(activity.context);
      }else
        if (s.equals("OK")){
          Toast.makeText(activity.context, "注册成功", Toast.LENGTH_SHORT).show();
          activity.app.clearState();
          ActivityStackManager.finishActivity(activity.activity);
      }else
        if (s.equals("EXIST"))
          Toast.makeText(activity.context, "手机号码已经存在", Toast.LENGTH_SHORT).show();
        else
          if (s.equals("ERR"))
            Toast.makeText(activity.context, "注册失败", Toast.LENGTH_SHORT).show();
        break;
  
      case 2:
        Toast.makeText(activity.context, "注册失败", Toast.LENGTH_SHORT).show();
      break;
    }
                    
  }
}
