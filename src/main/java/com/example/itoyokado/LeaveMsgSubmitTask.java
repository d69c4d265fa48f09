/*
 * Submits a new left message, with its content and contact text, through ServerApi and posts the
 * reply to the activity's uiHandler. If the call throws, a failure poster is queued first so the
 * handler can clear submitting, and the exception is then rethrown unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class LeaveMsgSubmitTask implements Runnable {
    final MeUserLeaveMsgActivity activity;
    private final String content;
    private final String contact;

    LeaveMsgSubmitTask(MeUserLeaveMsgActivity activity, String content, String contact) {
        this.activity = activity;
        this.content = content;
        this.contact = contact;
    }

    private static MeUserLeaveMsgActivity getActivity(LeaveMsgSubmitTask submitTask) {
        return submitTask.activity;
    }

    public final void run() {
        try {
            this.activity.uiHandler.post(new LeaveMsgSubmitSuccessPoster(this, ServerApi.addUserLeaveMsg(this.activity.context, this.content, this.contact)));
        } catch (Exception e) {
            this.activity.uiHandler.post(new LeaveMsgSubmitFailPoster(this));
            throw new RuntimeException(e);
        }
    }
}
