/*
 * Background task with no background work of its own. Its effect is in onPostExecute on the UI
 * thread, which reloads a page of messages from the first or last loaded id, depending on which
 * way the list was pulled.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;

final class UserMsgListTask extends AsyncTask {

    final UserMSGListActivity activity;

    private UserMsgListTask(UserMSGListActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only reaches the private one.
     */
    UserMsgListTask(UserMSGListActivity activity, byte ignored) {
        this(activity);
    }

    /**
     * Holds the same reload logic as onPostExecute, as a plain private method.
     */
    private void postResult(String[] strings) {
        if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            activity.loadMessages((new StringBuilder()).append(activity.firstId).toString(), (new StringBuilder()).append(activity.pageSize).toString(), "+");
        } else {
            activity.loadMessages((new StringBuilder()).append(activity.lastId).toString(), (new StringBuilder()).append(activity.pageSize).toString(), "-");
        }
        Log.i("love", (new StringBuilder()).append("3").append(strings).toString());
        super.onPostExecute(strings);
    }

    private static String[] getNoResult() {
        String result[] = null;
        return result;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // result is whatever doInBackground returned, which here is always null, so bag is null.
        String[] bag = (String[]) result;

        // A pull from the start calls loadMessages with firstId and "+"; any other direction uses
        // lastId and "-". Example: firstId 40 and pageSize 10 give loadMessages("40", "10", "+").
        if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            activity.loadMessages((new StringBuilder()).append(activity.firstId).toString(), (new StringBuilder()).append(activity.pageSize).toString(), "+");
        } else {
            activity.loadMessages((new StringBuilder()).append(activity.lastId).toString(), (new StringBuilder()).append(activity.pageSize).toString(), "-");
        }
        Log.i("love", (new StringBuilder()).append("3").append(bag).toString());
        super.onPostExecute(bag);
    }
}
