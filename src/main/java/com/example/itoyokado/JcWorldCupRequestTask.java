package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class JcWorldCupRequestTask implements Runnable {

    final JcWorldCupDxView view;
    private final String key;
    private final String value;

    JcWorldCupRequestTask(JcWorldCupDxView view, String key, String value) {
        this.view = view;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            // key and value go to setQuiz unchanged. On an exception the failure message is posted
            // first, then the exception is rethrown.
            Object result = ServerApi.setQuiz(view.context, key, value);
            view.childHandler.post(new JcWorldCupRequestSuccessPoster(this, result));
        } catch (Exception e) {
            view.childHandler.post(new JcWorldCupRequestFailPoster(this));
            throw new RuntimeException(e);
        }
    }
}
