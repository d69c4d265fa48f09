/*
 * Sizes the image once, just before its first draw, to its measured width and a 4:3 height
 * (750/1000 of the width). The shared loaded flag on InfoSourceImgView stops later passes from
 * resizing it.
 */
package com.example.itoyokado;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class ImgViewLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    @Override
    public final boolean onPreDraw() {
        if (!this.imgView.loaded) {
            this.imgView.loaded = true;
            this.imgView.image.getMeasuredHeight();
            int width = this.imgView.image.getMeasuredWidth();
            // Integer math truncates: width 1080 gives 1080 * 750 / 1000 = 810, and width 1001
            // gives 750.
            int imgHeight = width * IMG_HEIGHT / IMG_WIDTH;
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.height = imgHeight;
            lps.width = width;
            this.imgView.image.setLayoutParams(lps);
        }
        // Returning true lets the draw go ahead.
        return true;
    }
    
    ImgViewLayoutListener(final InfoSourceImgView infosourceimgview) {
        super();
        this.imgView = infosourceimgview;
    }
    
    private final static int IMG_HEIGHT = 750;
    private final static int IMG_WIDTH = 1000;
    final InfoSourceImgView imgView;
}
