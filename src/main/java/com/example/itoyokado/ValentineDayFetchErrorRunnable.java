/*
 * Posted by ValentineDayFetchWithArgRunnable when setActivitiesNew fails. On the handler's thread
 * it sends an empty message with what 101 to report the failure.
 */
package com.example.itoyokado;

import android.os.Message;

final class ValentineDayFetchErrorRunnable implements Runnable {

    final ValentineDayFetchWithArgRunnable fetcher;

    ValentineDayFetchErrorRunnable(ValentineDayFetchWithArgRunnable valentinedayfetchwithargrunnable) {
        fetcher = valentinedayfetchwithargrunnable;
    }

    @Override
    public final void run() {
        Message msg = fetcher.activity.handler.obtainMessage();
        msg.what = 101;
        fetcher.activity.handler.sendMessage(msg);
    }
}
