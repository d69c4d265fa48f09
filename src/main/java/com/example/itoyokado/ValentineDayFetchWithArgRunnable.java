/*
 * Sends the given argument, with the activity's context and activityId, to
 * ServerApi.setActivitiesNew off the UI thread. Success posts a
 * ValentineDayFetchWithArgResultRunnable (what 100); failure posts a
 * ValentineDayFetchErrorRunnable (what 101).
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ValentineDayFetchWithArgRunnable implements Runnable {

    private final String argument;
    final ValentineDayActivity activity;

    ValentineDayFetchWithArgRunnable(ValentineDayActivity valentinedayactivity, String s) {
        activity = valentinedayactivity;
        argument = s;
    }

    private static ValentineDayActivity getActivity(ValentineDayFetchWithArgRunnable valentinedayfetchwithargrunnable) {
        return valentinedayfetchwithargrunnable.activity;
    }

    @Override
    public final void run() {
        try {
            Object obj = ServerApi.setActivitiesNew(activity.context, activity.activityId, argument);
            activity.handler.post(new ValentineDayFetchWithArgResultRunnable(this, obj));
            return;
        }
        catch (Exception exception) {
            // The error runnable is posted before the rethrow, so the handler still learns of the
            // failure.
            activity.handler.post(new ValentineDayFetchErrorRunnable(this));
            throw new RuntimeException(exception);
         }
    }
}
