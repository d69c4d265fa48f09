/*
 * Background runnable that loads data with ServerApi.loadActivitiesNew for activity.gameId, using
 * fixed leading arguments. It hands the result to handler21 through SuccessResultPoster, or
 * through FailureResultPoster if the call throws.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class RequestDataTask implements Runnable {

    final NewYearActivity activity;

    RequestDataTask(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void run() {
        try {
            Object result = ServerApi.loadActivitiesNew(
                    activity.context, "", "", "", "1",
                    activity.gameId);
            activity.handler21.post(new SuccessResultPoster(this,
                    result));
        } catch (Exception e) {
            // The failure is posted before the rethrow, so the handler still hears of it even
            // though the exception then leaves run().
            activity.handler21.post(new FailureResultPoster(this));
            throw new RuntimeException(e);
        }
    }
}
