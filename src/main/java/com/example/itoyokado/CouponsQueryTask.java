/*
 * Reads the first page of cached coupons from the couponsTb table and posts the rows to the
 * coupons activity's uiHandler inside a CouponsQueryResultPoster, which becomes a code 102
 * message.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.ArrayList;
import java.util.List;

final class CouponsQueryTask implements Runnable {
    final MeCouponsListActivity activity;

    CouponsQueryTask(MeCouponsListActivity activity) {
        this.activity = activity;
    }

    private static MeCouponsListActivity getActivity(CouponsQueryTask queryTask) {
        return queryTask.activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Only rows with exist equal to '1' are read, ordered by couponsId and capped at
            // pageSize. For example, pageSize 10 appends "limit 10".
            List list = new CacheDatabase(this.activity.context).query("select * from couponsTb where exist='1' order by couponsId limit " + this.activity.pageSize + "  ");
            this.activity.uiHandler.post(new CouponsQueryResultPoster(this, list));
        } catch (Exception e) {
            // On failure an empty result is posted, so the 102 message still arrives and loading hides.
            this.activity.uiHandler.post(new CouponsQueryResultPoster(this, new ArrayList()));
        }
    }
}
