/*
 * Posted by BitmapLoadTask2 and run on handler21's thread. It sends the loaded data back to the
 * same handler as a message with what = 3.
 */
package com.example.itoyokado;

import android.os.Message;

final class BitmapResultPoster2 implements Runnable {

    private final Object data;

    private final BitmapLoadTask2 task;

    BitmapResultPoster2(BitmapLoadTask2 task, Object data) {
        this.task = task;
        this.data = data;
    }

    @Override
    public void run() {
        // 将加载的数据传给handler处理更新UI
        Message msg = task.activity.handler21.obtainMessage();
        msg.what = 3;
        msg.obj = data;
        task.activity.handler21.sendMessage(msg);
    }
}
