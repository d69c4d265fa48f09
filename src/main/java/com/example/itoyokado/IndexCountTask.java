/*
 * Requests the next page of index data when the task finishes; the background step does no work
 * and returns null. onPostExecute, on the UI thread, reads the pull direction of the activity's
 * pullScrollView. A pull from the start submits a job from firstId with "+", and any other
 * direction submits one from lastId with "-". Both ask for pageSize items, and the numbers are
 * passed as decimal strings.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class IndexCountTask extends AsyncTask {

    private void reportResult(final String[] restr) {
        if (this.activity.pullScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            this.activity.submitBackgroundJob(
                    new StringBuilder(String.valueOf(this.activity.firstId)).toString(),
                    new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "+");
        } else {
            this.activity.submitBackgroundJob(
                    new StringBuilder(String.valueOf(this.activity.lastId)).toString(),
                    new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "-");
        }
        Log.i("love", "3" + restr);
        super.onPostExecute(restr);
    }
    
    private IndexCountTask(final IndexActivity indexActivity) {
        super();
        this.activity = indexActivity;
    }
    
    private static String[] emptyResult() {
        return null;
    }
    
    @Override
    protected final Object doInBackground(final Object... aobj) {
        return null;
    }
    
    @Override
    protected final void onPostExecute(final Object obj) {
        String[] restr = (String[]) obj;
        // Example: a pull from the start with firstId 120 and pageSize 20 submits ("120", "20",
        // "+").
        if (this.activity.pullScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            this.activity.submitBackgroundJob(
                    new StringBuilder(String.valueOf(this.activity.firstId)).toString(),
                    new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "+");
        } else {
            this.activity.submitBackgroundJob(
                    new StringBuilder(String.valueOf(this.activity.lastId)).toString(),
                    new StringBuilder(String.valueOf(this.activity.pageSize)).toString(), "-");
        }
        Log.i("love", "3" + restr);
        super.onPostExecute(restr);
    }
    
    final IndexActivity activity;
}
