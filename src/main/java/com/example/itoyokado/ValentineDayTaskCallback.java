/*
 * Task whose start asks the activity for data and then loads its resources, in that order. Its
 * stop sets up the menu scene.
 */
package com.example.itoyokado;

import com.example.itoyokado.task.Task;

final class ValentineDayTaskCallback extends Task {

    final ValentineDayStartTaskRunnable runnable;

    ValentineDayTaskCallback(ValentineDayStartTaskRunnable valentinedaystarttaskrunnable) {
        runnable = valentinedaystarttaskrunnable;
    }

    @Override
    public final void start() {
        runnable.activity.requestData();
        runnable.activity.loadResources();
    }

    @Override
    public final void stop() {
       runnable.activity.initMenuScene();
    }
}
