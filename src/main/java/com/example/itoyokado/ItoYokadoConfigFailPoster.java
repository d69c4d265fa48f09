/*
 * Sends what 2 to the activity's handler13 when the config request throws. ItoYokadoHandler maps
 * this code straight to goToIndex.
 */
package com.example.itoyokado;

import android.os.Message;

final class ItoYokadoConfigFailPoster implements Runnable {
    
    final ItoYokadoConfigLoader loader;

    ItoYokadoConfigFailPoster(ItoYokadoConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Message msg = loader.activity.handler13.obtainMessage();
        msg.what = 2;
        loader.activity.handler13.sendMessage(msg);
    }
}
