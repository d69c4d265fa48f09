/*
 * AsyncTask that waits two seconds on a background thread. Then, on the UI thread, it adds 12
 * Buttons to dataView at the end the user pulled from and calls reset() on refreshScrollView.
 */
package com.example.itoyokado;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;

final class LoadButtonsTask extends AsyncTask {

    private final PullToRefreshScrollViewActivity activity;

    LoadButtonsTask(PullToRefreshScrollViewActivity view) {
        this.activity = view;
    }

    private String[] sleepBeforeLoad() {
        // items is never assigned, so this returns null. An InterruptedException cuts the sleep
        // short and also returns null.
        String[] items = null;
        try {
            Log.i("love", "1");
            // 模拟加载耗时
            Thread.sleep(2000);
            Log.i("love", "2");

        } catch (InterruptedException e) {
        }

        return items;
    }

    protected Object doInBackground(Object... params) {
        return sleepBeforeLoad();
    }

    protected void onPostExecute(Object result) {
        String[] items = (String[]) result;
        // A pull from start prepends buttons labelled bbbb0 to bbbb11; any other direction appends
        // ccc0 to ccc11.
        if (activity.refreshScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
            for (int i = 0; i < 12; i++) {
                // The AttributeSet passed is null, so each button gets only the default button
                // style.
                Button button = new Button(activity.activityContext, null);
                button.setText("bbbb" + i);
                activity.dataView.prependItem(button);

            }
        } else {
            for (int i = 0; i < 12; i++) {
                Button button = new Button(activity.activityContext, null);
                button.setText("ccc" + i);
                activity.dataView.appendItem(button);
            }

        }
        // reset() runs after whichever branch added the buttons.
        activity.refreshScrollView.reset();


        Log.i("love", "3" + items);
        super.onPostExecute(items);
    }
}
