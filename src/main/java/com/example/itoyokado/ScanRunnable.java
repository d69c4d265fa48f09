/*
 * Records a scan action for the user through ServerApi.addUserRecord, with a fixed label and an
 * empty extra value. Any exception escapes run as a RuntimeException.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ScanRunnable implements Runnable {

    public final void run() {
        try {
            ServerApi.addUserRecord(this.activity.context, "扫一扫", "");
            return;
        } catch (final Exception apiEx) {
            throw new RuntimeException(apiEx);
        }
    }
    
    ScanRunnable(final InfoSourceShowWebActivity activity) {
        super();
        this.activity = activity;
    }
    
    final InfoSourceShowWebActivity activity;
}
