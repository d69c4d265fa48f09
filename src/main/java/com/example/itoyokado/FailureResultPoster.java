/*
 * Posted by RequestDataTask when loading throws. It sends handler21 a message with what = 2, which
 * NewYearHandler answers by hiding loading and showing a toast.
 */
package com.example.itoyokado;

import android.os.Message;

final class FailureResultPoster implements Runnable {

    private final RequestDataTask task;

    FailureResultPoster(RequestDataTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Message tmpMsg = task.activity.handler21.obtainMessage();
        tmpMsg.what = 2;
        task.activity.handler21.sendMessage(tmpMsg);
    }
}
