/*
 * Posted by ServerQueryTask when the submit call throws. It sends handler21 a message with what =
 * 101 and no obj.
 */
package com.example.itoyokado;

import android.os.Message;

final class DataFailurePoster implements Runnable {

    private final ServerQueryTask task;

    DataFailurePoster(ServerQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Message tmpMsg = task.activity.handler21.obtainMessage();
        tmpMsg.what = 101;
        task.activity.handler21.sendMessage(tmpMsg);
    }
}
