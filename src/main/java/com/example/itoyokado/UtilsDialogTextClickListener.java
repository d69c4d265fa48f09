/*
 * Dialog button listener that holds the share fields captured when it was built. On click it
 * passes the title, description and image URL to UtilsWebViewActivity.shareToWeChat with scene
 * argument 0.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class UtilsDialogTextClickListener implements android.content.DialogInterface.OnClickListener {

    private final String extra;
    private final String title;
    private final String description;
    private final String imageUrl;
    final UtilsWebViewActivity activity;

    UtilsDialogTextClickListener(UtilsWebViewActivity utilswebviewactivity, String s, String s1, String s2, String s3) {
        activity = utilswebviewactivity;
        extra = s;
        title = s1;
        description = s2;
        imageUrl = s3;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        UtilsWebViewActivity utilswebviewactivity = activity;
        String s = extra;
        // These are the values captured in the constructor, so later changes to the activity's
        // share fields do not reach this button.
        UtilsWebViewActivity.shareToWeChat(utilswebviewactivity, 0, title, description, imageUrl);
    }
}
