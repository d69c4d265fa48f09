/*
 * Pre-draw hook that sizes the quiz image view once. It keeps the measured width and sets a
 * 640:360 height, guarded by the view's loaded flag.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class JcWorldCupLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    final JcWorldCupDxView view;

    JcWorldCupLayoutListener(JcWorldCupDxView view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (!view.loaded) {
            // The flag is set first, so the layout pass that setLayoutParams triggers does not
            // redo the resize.
            view.loaded = true;

            int height = view.imageView.getMeasuredHeight();
            int width = view.imageView.getMeasuredWidth();

            // height follows a 640:360 ratio of the measured width
            int scaledHeight = width * 360 / 640;
            Log.e("aaaaaaaaa", width + "|" + height + scaledHeight);
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, width 720 gives 720 * 360 / 640 = 405.
            l.height = scaledHeight;
            l.width = width;
            view.imageView.setLayoutParams(l);
        }

        // Returning true lets the frame draw.
        return true;
    }
}
