/*
 * Clears the activity's stopped flag once, then cancels itself so a repeating timer schedule never
 * runs it again.
 */
package com.example.itoyokado;

import java.util.TimerTask;

final class GalleryResetTask extends TimerTask {
    GalleryResetTask(final IndexGuideGallery igg) {
        super();
        this.gallery = igg;
    }
    
    public final void run() {
        gallery.activity.stopped = false;
        this.cancel();
    }
    
    final IndexGuideGallery gallery;
}
