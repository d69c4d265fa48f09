/*
 * Background job that fetches game info for activity.gameId and reports to timerHandler. Success
 * posts an AnsQuestionLoadResultPoster, which becomes a what 1 message, and any exception sends
 * what 2 instead.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

final class AnsQuestionLoadTask implements Runnable {
    final AnsQuestionActivity activity;

    AnsQuestionLoadTask(AnsQuestionActivity activity) {
        this.activity = activity;
    }

    private static AnsQuestionActivity getActivity(AnsQuestionLoadTask owner) {
        return owner.activity;
    }

    @Override
    public final void run() {
        try {
            Object result = ServerApi.getGameInfo(activity.context, activity.gameId);
            activity.timerHandler.post(new AnsQuestionLoadResultPoster(this, result));
        } catch (Exception e) {
            Message msg = activity.timerHandler.obtainMessage();
            msg.what = 2;
            activity.timerHandler.sendMessage(msg);
            // The failure message is queued before the rethrow, so the handler still hears of the
            // error even though run ends abnormally.
            throw new RuntimeException(e);
        }
    }
}
