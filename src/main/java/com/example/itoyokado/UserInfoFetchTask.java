/*
 * Fetches the user's info from ServerApi and posts the reply to MeIndexActivity's uiHandler. If
 * the call throws, a failure poster is queued first and the exception is then rethrown unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class UserInfoFetchTask implements Runnable {
    final MeIndexActivity activity;

    UserInfoFetchTask(MeIndexActivity activity) {
        this.activity = activity;
    }

    private static MeIndexActivity getActivity(UserInfoFetchTask fetchTask) {
        return fetchTask.activity;
    }

    public final void run() {
        try {
            this.activity.uiHandler.post(new UserInfoSuccessPoster(this, ServerApi.getUserInfo(this.activity.context)));
        } catch (Exception e) {
            this.activity.uiHandler.post(new UserInfoFailPoster(this));
            throw new RuntimeException(e);
        }
    }
}
