/*
 * Wraps a list of cached coupon rows in a message with what set to 102 and sends it through the
 * coupons activity's uiHandler. CouponsListHandler2 turns code 102 into the displayed list.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsQueryResultPoster implements Runnable {
    final CouponsQueryTask queryTask;
    private final Object data;

    CouponsQueryResultPoster(CouponsQueryTask queryTask, Object data) {
        this.queryTask = queryTask;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Message message = this.queryTask.activity.uiHandler.obtainMessage();
        message.what = 102;
        message.obj = this.data;
        this.queryTask.activity.uiHandler.sendMessage(message);
    }
}
