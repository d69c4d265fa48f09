/*
 * Sends the raw config response to handler13 as a what 1 message. ItoYokadoHandler parses it there
 * and continues with checkLogin or goToIndex.
 */
package com.example.itoyokado;

import android.os.Message;

final class ItoYokadoConfigSuccessPoster implements Runnable {
    
    final ItoYokadoConfigLoader loader;
    private final Object result;

    ItoYokadoConfigSuccessPoster(ItoYokadoConfigLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = loader.activity.handler13.obtainMessage();
        msg.what = 1;
        msg.obj = result;
        loader.activity.handler13.sendMessage(msg);
    }
}
