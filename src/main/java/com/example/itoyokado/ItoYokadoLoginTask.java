package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ItoYokadoLoginTask implements Runnable {
    
    final ItoYokadoActivity activity;
    private final String url;
    private final String value;

    ItoYokadoLoginTask(ItoYokadoActivity activity, String url, String value) {
        this.activity = activity;
        this.url = url;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            // url and value go to the login call unchanged. On an exception the failure message is
            // posted first, then the exception is rethrown.
            Object result = ServerApi.login(activity.context, url, value);
            activity.handler13.post(new ItoYokadoLoginSuccessPoster(this, result));
        } catch (Exception ex) {
            activity.handler13.post(new ItoYokadoLoginFailPoster(this));
            throw new RuntimeException(ex);
        }
    }
}
