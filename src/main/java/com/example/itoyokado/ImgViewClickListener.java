/*
 * On a tap, sends imgView.imageUri to imgView.handler as a what 2000 message. ShowActivityHandler
 * also reads that code as a URL for opening the full picture.
 */
package com.example.itoyokado;

import android.os.Message;
import android.view.View;

final class ImgViewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        final Message msg = new Message();
        msg.what = 2000;
        msg.obj = imgView.imageUri;
        imgView.handler.sendMessage(msg);
    }
    
    ImgViewClickListener(final InfoSourceImgView infosourceimgview) {
        super();
        this.imgView = infosourceimgview;
    }
    
    final InfoSourceImgView imgView;
}
