/*
 * Sends arg1 2 to childHandler when the quiz submit request throws; JcWorldCupHandler shows a
 * failure toast for it.
 */
package com.example.itoyokado;

import android.os.Message;

final class JcWorldCupRequestFailPoster implements Runnable {

    final JcWorldCupRequestTask requester;

    JcWorldCupRequestFailPoster(JcWorldCupRequestTask requester) {
        this.requester = requester;
    }

    @Override
    public final void run() {
        Message msg = requester.view.childHandler.obtainMessage();
        msg.arg1 = 2;
        requester.view.childHandler.sendMessage(msg);
    }
}
