/*
 * Runs a batch of Task objects. Every argument to execute must be a Task, because doInBackground
 * copies them into a Task array and a non-Task argument throws ArrayStoreException. Each task is
 * started on the background thread, and onPostExecute then stops them in the same order on the UI
 * thread.
 */
package com.example.itoyokado.task;

import android.os.AsyncTask;

import java.util.Arrays;

public final class TaskRunner extends AsyncTask {
    Task[] tasks;

    private Boolean startTasks(Task... tasks) {
        this.tasks = tasks;
        for (Task task : tasks) task.start();
        return true;
    }

    private void endTasks() {
        for (Task task : tasks) task.stop();
    }

    @Override
    protected final Object doInBackground(Object... args) {
        startTasks(Arrays.copyOf(args, args.length, Task[].class));
        return true;
    }

    @Override
    protected final void onPostExecute(Object result) {
        endTasks();
    }
}
