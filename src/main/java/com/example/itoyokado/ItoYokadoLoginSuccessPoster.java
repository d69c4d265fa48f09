package com.example.itoyokado;

import android.os.Message;

final class ItoYokadoLoginSuccessPoster implements Runnable {
    
    final ItoYokadoLoginTask requester;
    private final Object result;

    ItoYokadoLoginSuccessPoster(ItoYokadoLoginTask requester, Object result) {
        this.requester = requester;
        this.result = result;
    }

    @Override
    public final void run() {
        // what 3 carries the raw login response in obj for handler13 to parse.
        Message msg = requester.activity.handler13.obtainMessage();
        msg.what = 3;
        msg.obj = result;
        requester.activity.handler13.sendMessage(msg);
    }
}
