/*
 * Background runnable that sends query to ServerApi.setActivitiesNew for activity.gameId. It hands
 * the reply to handler21 through DataResultPoster, or through DataFailurePoster if the call
 * throws.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ServerQueryTask implements Runnable {

    private final String query;

    final NewYearActivity activity;

    ServerQueryTask(NewYearActivity handler,
                    final String isNew) {
        this.activity = handler;
        this.query = isNew;
    }

    @Override
    public void run() {
        try {
            Object result = ServerApi.setActivitiesNew(
                    activity.context, activity.gameId, query);
            activity.handler21.post(new DataResultPoster(this,
                    result));
        } catch (Exception e) {
            // The failure is posted to the handler first; then the exception is rethrown, wrapped,
            // out of run().
            activity.handler21.post(new DataFailurePoster(this));
            throw new RuntimeException(e);
        }
    }
}
