/*
 * Pre-draw hook that resizes the view's image only once, to its measured width with a height
 * scaled by the view's height-to-width ratio.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class ImageLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final ContentImagessssView view;

    ImageLayoutListener(ContentImagessssView view)
    {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // loaded is set before any size check, so the resize is attempted only once, and a width
        // of 0 skips it for good.
        if (!this.view.loaded) {
            this.view.loaded = true;
            if (this.view.width != 0) {
                int measuredHeight = this.view.image.getMeasuredHeight();
                int measuredWidth = this.view.image.getMeasuredWidth();
                // Keep the image's aspect ratio at the measured width
                int scaledHeight = (this.view.height * measuredWidth) / this.view.width;
                Log.e("aaaaaaaaa", new StringBuilder(String.valueOf(measuredWidth)).append("|")
                        .append(measuredHeight).append(scaledHeight).toString());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (-2, -2);
                params.height = scaledHeight;
                params.width = measuredWidth;
                this.view.image.setLayoutParams(params);
            }
        }

        // Returning true lets every draw go ahead, including the one that changes the layout
        // params.
        return true;
    }
}
