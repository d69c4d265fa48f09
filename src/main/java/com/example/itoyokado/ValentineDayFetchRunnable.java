/*
 * Fetches game info for the activity's activityId off the UI thread. It then posts a
 * ValentineDayFetchResultRunnable holding the reply to the activity's handler.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

final class ValentineDayFetchRunnable implements Runnable {

    final ValentineDayActivity activity;

    ValentineDayFetchRunnable(ValentineDayActivity valentinedayactivity) {
        activity = valentinedayactivity;
    }

    private static ValentineDayActivity getActivity(ValentineDayFetchRunnable valentinedayfetchrunnable) {
        return valentinedayfetchrunnable.activity;
    }

    @Override
    public final void run() {
        try {
            Object obj = ServerApi.getGameInfo(activity.context, activity.activityId);
           activity.handler.post(new ValentineDayFetchResultRunnable(this, obj));
            return;
        }
        catch (Exception exception) {
            // On failure the handler is sent what 2 directly, not through a posted runnable. The
            // exception is then rethrown wrapped, so the thread ends with an error.
            Message msg = activity.handler.obtainMessage();
            msg.what = 2;
            activity.handler.sendMessage(msg);
            throw new RuntimeException(exception);
      }
    }
   
    
    
}
