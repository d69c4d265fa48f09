package com.example.itoyokado;

import android.widget.Toast;

import com.example.dialog.ServerApi;
import com.jalreza.frameworks.managers.ActivityStackManager;

/**
 * Fetches the result for sourceId and passes it to the activity handler through InfoSourcePoster.
 */
final class InfoSourceLoader implements Runnable {

    private static InfoSourceActivity getActivity(
            final InfoSourceLoader infosourceloader) {
        return infosourceloader.activity;
    }
    
    public final void run() {
        try {
            // The result may be null; the handler treats that as a failed lookup.
            final Object obj = ServerApi.getInfoSource(this.activity.context, sourceId);
            this.activity.handler.post(new InfoSourcePoster(this, obj));
            return;
        } catch (final Exception sourceEx) {
            // On failure the screen is closed and the exception is rethrown unchecked.
            Toast.makeText(activity.context, "朔源数据获取失败", 0).show();
            this.activity.app.dismiss();
            ActivityStackManager.finishActivity(this.activity.activity);
            throw new RuntimeException(sourceEx);
        }
    }
    
    InfoSourceLoader(final InfoSourceActivity li, final String s) {
        super();
        this.activity = li;
        this.sourceId = s;
    }
    
    final InfoSourceActivity activity;
    private final String sourceId;
}
