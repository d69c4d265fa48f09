/*
 * Sends newValue to ServerApi.updateUserInfo for the field named by the activity's editType, then
 * posts the reply to the uiHandler. If the call throws, a failure poster is queued first and the
 * exception is then rethrown unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class UpdateInfoTask implements Runnable {
    final MeUpdateInfoActivity activity;
    private final String newValue;

    UpdateInfoTask(MeUpdateInfoActivity activity, String newValue) {
        this.activity = activity;
        this.newValue = newValue;
    }

    private static MeUpdateInfoActivity getActivity(UpdateInfoTask updateTask) {
        return updateTask.activity;
    }

    public final void run() {
        try {
            this.activity.uiHandler.post(new UpdateInfoSuccessPoster(this, ServerApi.updateUserInfo(this.activity.context, this.activity.editType, this.newValue)));
        } catch (Exception e) {
            this.activity.uiHandler.post(new UpdateInfoFailPoster(this));
            throw new RuntimeException(e);
        }
    }
}
