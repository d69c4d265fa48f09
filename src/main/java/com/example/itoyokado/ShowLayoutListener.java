/*
 * Gives itemImage, once before its first draw, its measured width and a height of width * 750 /
 * 1000, a 4:3 frame. The activity's loaded flag keeps later pre-draw passes from resizing it
 * again.
 */
package com.example.itoyokado;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class ShowLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    @Override
    public final boolean onPreDraw() {
        if (!activity.loaded) {
            activity.loaded = true;
            activity.itemImage.getMeasuredHeight();
            int width = activity.itemImage.getMeasuredWidth();
            // Example: width 720 gives 540; integer division drops any fraction.
            int imgHeight = width * IMG_HEIGHT / IMG_WIDTH;
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.height = imgHeight;
            lps.width = width;
            this.activity.itemImage.setLayoutParams(lps);
        }
        // Returning true lets each draw continue.
        return true;
    }
    
    ShowLayoutListener(final InfoSourceShowActivity infosourceshowactivity) {
        super();
        this.activity = infosourceshowactivity;
    }
    
    private final static int IMG_HEIGHT = 750;
    private final static int IMG_WIDTH = 1000;
    final InfoSourceShowActivity activity;
}
