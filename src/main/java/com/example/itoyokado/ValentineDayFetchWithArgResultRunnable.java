/*
 * Delivers the reply of setActivitiesNew to the activity's handler as a what 100 message, with the
 * reply in obj. It runs on the handler's thread because ValentineDayFetchWithArgRunnable posts it
 * there.
 */
package com.example.itoyokado;

import android.os.Message;

final class ValentineDayFetchWithArgResultRunnable implements Runnable {

    private final Object result;
    final ValentineDayFetchWithArgRunnable fetcher;

    ValentineDayFetchWithArgResultRunnable(ValentineDayFetchWithArgRunnable valentinedayfetchwithargrunnable, Object obj) {
        fetcher = valentinedayfetchwithargrunnable;
        result = obj;
    }

    @Override
    public final void run() {
        Message msg = fetcher.activity.handler.obtainMessage();
        msg.what = 100;
        msg.obj = result;
        fetcher.activity.handler.sendMessage(msg);
    }
}
