/*
 * Posted by ServerQueryTask with the submit reply. On handler21's thread it resends that reply as
 * what = 100, the code NewYearHandler parses for "data" entries.
 */
package com.example.itoyokado;

import android.os.Message;

final class DataResultPoster implements Runnable {

    private final Object data;

    private final ServerQueryTask task;

    DataResultPoster(ServerQueryTask task, Object result) {
        this.task = task;
        this.data = result;
    }

    @Override
    public void run() {
        // 将服务器返回的数据传给handler处理更新UI
        Message msg = task.activity.handler21.obtainMessage();
        msg.what = 100;
        msg.obj = data;
        task.activity.handler21.sendMessage(msg);
    }
}
