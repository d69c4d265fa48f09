/*
 * AsyncTask run on each allowed pull-to-refresh gesture that asks the coupons list activity for
 * another page of coupons. All the work happens in onPostExecute on the UI thread: pulling from
 * the start requests coupons after firstId with sort order "+", and any other pull direction
 * requests coupons from lastId with "-". The page size comes from the activity's pageSize.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class CouponsLoadTask extends AsyncTask {
    final MeCouponsListActivity activity;

    private CouponsLoadTask(MeCouponsListActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored, and this constructor only delegates to the private one.
     */
    CouponsLoadTask(MeCouponsListActivity activity, byte b) {
        this(activity);
    }

    private void showResult(String[] results) {
        if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            this.activity.submitCouponTask(new StringBuilder(String.valueOf(this.activity.firstId)).toString(), new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "+");
        } else {
            this.activity.submitCouponTask(new StringBuilder(String.valueOf(this.activity.lastId)).toString(), new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "-");
        }
        Log.i("love", "3" + results);
        super.onPostExecute(results);
    }

    private static String[] emptyResult() {
        return null;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        String[] results = (String[]) result;
        // For example, firstId 5 and pageSize 10 on a pull from the start gives
        // submitCouponTask("5", "10", "+").
        if (this.activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            this.activity.submitCouponTask(new StringBuilder(String.valueOf(this.activity.firstId)).toString(), new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "+");
        } else {
            this.activity.submitCouponTask(new StringBuilder(String.valueOf(this.activity.lastId)).toString(), new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "-");
        }
        Log.i("love", "3" + results);
        super.onPostExecute(results);
    }
}
