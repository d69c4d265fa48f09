/*
 * Fetches the user's left messages from ServerApi and posts the reply to the activity's uiHandler.
 * If the call throws, a failure poster is queued first and the exception is then rethrown
 * unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class LeaveMsgFetchTask implements Runnable {
    final MeUserLeaveMsgActivity activity;

    LeaveMsgFetchTask(MeUserLeaveMsgActivity activity) {
        this.activity = activity;
    }

    private static MeUserLeaveMsgActivity getActivity(LeaveMsgFetchTask fetchTask) {
        return fetchTask.activity;
    }

    public final void run() {
        try {
            this.activity.uiHandler.post(new LeaveMsgFetchSuccessPoster(this, ServerApi.getUserLeaveMsg(this.activity.context)));
        } catch (Exception e) {
            this.activity.uiHandler.post(new LeaveMsgFetchFailPoster(this));
            throw new RuntimeException(e);
        }
    }
}
