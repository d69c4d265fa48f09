/*
 * Background job that submits a sign-in for activity.activityId. Success posts a
 * WinterVacationSignResultPoster, handled as what 7; any exception sends what 8.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

final class WinterVacationSignTask implements Runnable {
    final WinterVacationActivity activity;

    WinterVacationSignTask(WinterVacationActivity activity) {
        this.activity = activity;
    }

    private static WinterVacationActivity getActivity(WinterVacationSignTask owner) {
        return owner.activity;
    }

    @Override
    public final void run() {
        try {
            Object result = ServerApi.setNewSignIn(activity.context, activity.activityId);
            activity.handler32.post(new WinterVacationSignResultPoster(this, result));
        } catch (Exception e) {
            Message msg = activity.handler32.obtainMessage();
            msg.what = 8;
            activity.handler32.sendMessage(msg);
            // The what 8 message goes out first, so the handler hides loading and toasts 签到失败
            // before the rethrow ends run.
            throw new RuntimeException(e);
        }
    }
}
