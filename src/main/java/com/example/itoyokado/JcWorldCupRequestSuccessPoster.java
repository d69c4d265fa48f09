/*
 * Sends the raw submit response to childHandler as arg1 1. JcWorldCupHandler parses it there and
 * shows the server's messages.
 */
package com.example.itoyokado;

import android.os.Message;

final class JcWorldCupRequestSuccessPoster implements Runnable {

    final JcWorldCupRequestTask requester;
    private final Object result;

    JcWorldCupRequestSuccessPoster(JcWorldCupRequestTask requester, Object result) {
        this.requester = requester;
        this.result = result;
    }

    @Override
    public final void run() {
        Message msg = requester.view.childHandler.obtainMessage();
        msg.arg1 = 1;
        msg.obj = result;
        requester.view.childHandler.sendMessage(msg);
    }
}
