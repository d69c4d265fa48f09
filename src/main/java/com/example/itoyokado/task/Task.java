package com.example.itoyokado.task;

/**
 * 异步任务抽象类
 */
public abstract class Task {
    /**
     * 启动任务
     */
    public abstract void start();

    /**
     * 任务结束
     */
    public abstract void stop();
}
