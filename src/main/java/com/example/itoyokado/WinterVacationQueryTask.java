/*
 * Background job that fetches game info using the url field and reports to handler32. Success
 * posts a WinterVacationQueryResultPoster, which becomes what 1.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class WinterVacationQueryTask implements Runnable {
    final WinterVacationActivity activity;
    private final String url;

    WinterVacationQueryTask(WinterVacationActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    private static WinterVacationActivity getActivity(WinterVacationQueryTask owner) {
        return owner.activity;
    }

    @Override
    public final void run() {
        try {
            // url is passed as the second argument of ServerApi.getGameInfo, where
            // AnsQuestionLoadTask passes its gameId.
            Object result = ServerApi.getGameInfo(activity.context, url);
            activity.handler32.post(new WinterVacationQueryResultPoster(this, result));
        } catch (Exception e) {
            // Failure sends no message. Only hideLoading runs, posted to handler32.
            activity.handler32.post(new Runnable() {
                @Override
                public void run() {
                    // Posting keeps this view call on handler32's thread instead of the thread
                    // running this task; unlike the other tasks, nothing is rethrown.
                    activity.hideLoading();
                }
            });
        }
    }
}
