/*
 * Callback for push service registration that only logs. A failure logs the error code and
 * message; a success logs the device token passed in data.
 */
package com.example.itoyokado;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;

/**
 * TPush注册回调
 */
final class TPushRegisterCallback implements XGIOperateCallback {
    
    final ItoYokadoActivity activity;

    TPushRegisterCallback(ItoYokadoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFail(Object data, int errCode, String msg) {
        Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
    }

    @Override
    public final void onSuccess(Object data, int flag) {
        Log.d("TPush", "注册成功，设备token为：" + data);
    }
}
