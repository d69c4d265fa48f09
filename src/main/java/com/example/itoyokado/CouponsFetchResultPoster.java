/*
 * Wraps a coupon fetch result in a message with what set to 4 and sends it through the coupons
 * list activity's uiHandler. CouponsListHandler2 treats code 4 as a server coupon result to parse.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsFetchResultPoster implements Runnable {
    final CouponsFetchTask fetchTask;
    private final Object data;

    CouponsFetchResultPoster(CouponsFetchTask fetchTask, Object data) {
        this.fetchTask = fetchTask;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Message message = this.fetchTask.activity.uiHandler.obtainMessage();
        message.what = 4;
        message.obj = this.data;
        this.fetchTask.activity.uiHandler.sendMessage(message);
    }
}
