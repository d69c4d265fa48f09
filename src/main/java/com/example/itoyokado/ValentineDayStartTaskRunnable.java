/*
 * Runnable that starts a new TaskRunner with a single ValentineDayTaskCallback. The callback
 * reaches back to the activity through this runnable's activity field.
 */
package com.example.itoyokado;

import com.example.itoyokado.task.Task;
import com.example.itoyokado.task.TaskRunner;

final class ValentineDayStartTaskRunnable implements Runnable {

    final ValentineDayActivity activity;

    ValentineDayStartTaskRunnable(ValentineDayActivity valentinedayactivity) {
		this.activity = valentinedayactivity;
    }


    @Override
    public final void run() {
        ValentineDayTaskCallback callback = new ValentineDayTaskCallback(this);
        (new TaskRunner()).execute(new Task[]{callback});
    }
}
