package com.example.itoyokado;

import android.os.Message;

final class ItoYokadoLoginFailPoster implements Runnable {
    
    final ItoYokadoLoginTask requester;

    ItoYokadoLoginFailPoster(ItoYokadoLoginTask requester) {
        this.requester = requester;
    }

    @Override
    public final void run() {
        Message msg = requester.activity.handler13.obtainMessage();
        // what 4 signals login failure. No obj is attached.
        msg.what = 4;
        requester.activity.handler13.sendMessage(msg);
    }
}
