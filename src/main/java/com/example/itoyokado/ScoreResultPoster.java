/*
 * Posted to the activity's handler by ScoreSubmitTask. When run, it sends the server result as obj
 * with what 10101, the code GameHandler parses as the score-submission response.
 */
package com.example.itoyokado;

import android.os.Message;

final class ScoreResultPoster implements Runnable {
    final ScoreSubmitTask task;
    private final Object result;

    ScoreResultPoster(ScoreSubmitTask task, Object result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        Message message = this.task.activity.handler.obtainMessage();
        message.what = 10101;
        message.obj = this.result;
        this.task.activity.handler.sendMessage(message);
    }
}
