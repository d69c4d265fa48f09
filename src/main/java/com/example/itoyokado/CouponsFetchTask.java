/*
 * Fetches one page of the user's coupons from ServerApi, using the stored offset, limit and sort
 * order, and posts the result to the activity's uiHandler inside a CouponsFetchResultPoster. If
 * the call throws, the exception is rethrown unchecked and no result message is posted.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class CouponsFetchTask implements Runnable {
    final MeCouponsListActivity activity;
    private final String limit;
    private final String offset;
    private final String sortOrder;

    CouponsFetchTask(MeCouponsListActivity activity, String offset, String limit, String sortOrder) {
        this.activity = activity;
        this.offset = offset;
        this.limit = limit;
        this.sortOrder = sortOrder;
    }

    private static MeCouponsListActivity getActivity(CouponsFetchTask fetchTask) {
        return fetchTask.activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The server call runs on whatever thread runs this task, and only the poster's run
            // happens on the handler's thread.
            this.activity.uiHandler.post(new CouponsFetchResultPoster(this, ServerApi.getUserCoupons(this.activity.context, this.offset, this.limit, this.sortOrder)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
