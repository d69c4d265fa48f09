/*
 * Carries the game info fetched by ValentineDayFetchRunnable to the activity's handler as a what 1
 * message. ValentineDayHandler responds to what 1 by calling postUiUpdate.
 */
package com.example.itoyokado;

import android.os.Message;

final class ValentineDayFetchResultRunnable implements Runnable {

    private final Object result;
    final ValentineDayFetchRunnable fetcher;

    ValentineDayFetchResultRunnable(ValentineDayFetchRunnable valentinedayfetchrunnable, Object obj) {
        fetcher = valentinedayfetchrunnable;
        result = obj;
    }

    @Override
    public final void run()
    {
        Message msg = fetcher.activity.handler.obtainMessage();
        msg.what = 1;
        msg.obj = result;
        fetcher.activity.handler.sendMessage(msg);
    }
}
