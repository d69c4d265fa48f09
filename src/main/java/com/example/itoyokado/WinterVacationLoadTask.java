/*
 * Background job that requests sign-in page data for activity.activityId. Success posts a
 * WinterVacationLoadResultPoster, which the handler gets as what 3; any exception sends what 4.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

final class WinterVacationLoadTask implements Runnable {
    final WinterVacationActivity activity;

    WinterVacationLoadTask(WinterVacationActivity activity) {
        this.activity = activity;
    }

    private static WinterVacationActivity getActivity(WinterVacationLoadTask owner) {
        return owner.activity;
    }

    @Override
    public final void run() {
        try {
            Object result = ServerApi.getNewSignIn(activity.context, activity.activityId);
            activity.handler32.post(new WinterVacationLoadResultPoster(this, result));
        } catch (Exception e) {
            Message msg = activity.handler32.obtainMessage();
            msg.what = 4;
            activity.handler32.sendMessage(msg);
            // The what 4 message is queued before the rethrow, so the handler hides loading and
            // toasts even though run ends abnormally.
            throw new RuntimeException(e);
        }
    }
}
