/*
 * Requests the version and menu config from the server on a worker. On success it posts an
 * ItoYokadoConfigSuccessPoster with the raw result; on an exception it posts an
 * ItoYokadoConfigFailPoster and then rethrows.
 */
package com.example.itoyokado;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.example.dialog.ServerApi;

final class ItoYokadoConfigLoader implements Runnable {
    final ItoYokadoActivity activity;

    ItoYokadoConfigLoader(ItoYokadoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // With no saved menu config, the shared static apiVersion is forced to "0" before it
            // is sent below.
            if (SettingsStore.getMneuConfig().equals("")) {
                AppConfig.apiVersion = "0";
            }
            
            Object result = ServerApi.getSoftVer(activity.context, "android",
                    AppConfig.version, AppConfig.apiVersion);
            activity.handler13.post(new ItoYokadoConfigSuccessPoster(this,
                    result));
        } catch (Exception ex) {
            // The failure message is posted before rethrowing, so the handler still moves on when
            // this thread dies.
            activity.handler13.post(new ItoYokadoConfigFailPoster(this));
            throw new RuntimeException(ex);
        }
    }
}
