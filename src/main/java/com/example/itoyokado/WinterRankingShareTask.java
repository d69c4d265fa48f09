/*
 * Runnable that records a user action on the server labelled 寒假活动 plus pageName, with an empty
 * second string, and rethrows any exception unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class WinterRankingShareTask implements Runnable {
    final WinterRankingActivity activity;

    WinterRankingShareTask(WinterRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ServerApi.addUserRecord(activity.context,
                    "寒假活动" + activity.pageName, "");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
