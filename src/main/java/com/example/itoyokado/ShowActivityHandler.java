/*
 * Applies UI results for an InfoSourceShowActivity. what 1 puts a non-null bitmap into itemImage
 * only when arg1 is 1. what 2000, the code ImgViewClickListener sends with an image URI, dismisses
 * activity.app and opens ShowBigPicForUrlAllActivity with the text under "url" and request code
 * 100. A null obj makes either case do nothing, and other codes are ignored.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ShowActivityHandler extends Handler {

    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            case 1:
                if (message.obj != null) {
                    Bitmap bitmap = (Bitmap) message.obj;
                    if (message.arg1 == 1) {
                        this.activity.itemImage.setImageBitmap(bitmap);
                    }
                }
                return;
            case 2000:
                if (message.obj != null) {
                    Bundle picBundle = new Bundle();
                    picBundle.putString("url", message.obj.toString());
                    this.activity.app.dismiss();
                    ActivityStackManager.startActivity(this.activity.activity,
                            ShowBigPicForUrlAllActivity.class, picBundle, 100);
                }
        }
    }
    
    ShowActivityHandler(final InfoSourceShowActivity infosourceshowactivity) {
        super();
        this.activity = infosourceshowactivity;
    }
    
    final InfoSourceShowActivity activity;
}
