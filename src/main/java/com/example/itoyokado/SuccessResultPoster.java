/*
 * Posted by RequestDataTask with the server reply. On handler21's thread it resends the reply as
 * what = 1, where NewYearHandler checks for the no-connection text before passing it on.
 */
package com.example.itoyokado;

import android.os.Message;

final class SuccessResultPoster implements Runnable {

    private final Object data;

    private final RequestDataTask task;

    SuccessResultPoster(RequestDataTask task, Object result) {
        this.task = task;
        this.data = result;
    }

    @Override
    public void run() {
        // 将服务器返回的数据传给handler处理更新UI
        Message msg = task.activity.handler21.obtainMessage();
        msg.what = 1;
        msg.obj = data;
        task.activity.handler21.sendMessage(msg);
    }
}
