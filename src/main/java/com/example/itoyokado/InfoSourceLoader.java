/*
 * Fetches the source record for sourceId through ServerApi.getInfoSource, using the activity's
 * context. It hands the result to the activity's handler by posting an InfoSourcePoster, which
 * turns it into a what 0 message.
 */
package com.example.itoyokado;


import com.example.dialog.ServerApi;

final class InfoSourceLoader implements Runnable {

    private static InfoSourceActivity getActivity(
            final InfoSourceLoader infosourceloader) {
        return infosourceloader.activity;
    }
    
    public final void run() {
        try {
            // The result may be any object; the poster passes it along unchanged as message.obj.
            final Object obj = ServerApi.getInfoSource(this.activity.context, sourceId);
            this.activity.handler.post(new InfoSourcePoster(this, obj));
            return;
        } catch (final Exception sourceEx) {
            // On failure the handler shows the failure toast (null result), then closes the screen
            // (message 1); the exception is rethrown unchecked.
            this.activity.handler.post(new InfoSourcePoster(this, null));
            this.activity.handler.sendEmptyMessage(1);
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
