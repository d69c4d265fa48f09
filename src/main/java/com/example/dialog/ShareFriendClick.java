/*
 * Holds the share texts captured when WeChatShare built its dialog and, when its button is
 * clicked, hands the title, description and url to the owner's sendWxMessage with scene 0.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class ShareFriendClick implements DialogInterface.OnClickListener {
    final WeChatShare owner;
    private final String label;
    private final String title;
    private final String text;
    private final String url;

    ShareFriendClick(WeChatShare owner, String shareContent, String title, String description,
            String url) {
        this.owner = owner;
        this.label = shareContent;
        this.title = title;
        this.text = description;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WeChatShare weChatShare = this.owner;
        String shareLabel = this.label;
        // Scene 0 sends to a chat and keeps the title as given; the url argument only decides text
        // versus webpage.
        weChatShare.sendWxMessage(0, this.title, this.text, this.url);
    }
}
