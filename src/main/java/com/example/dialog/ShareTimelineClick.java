/*
 * Holds the share texts captured when WeChatShare built its dialog and, when its button is
 * clicked, passes title, description and url to the owner's sendWxMessage with scene 1.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class ShareTimelineClick implements DialogInterface.OnClickListener {
    final WeChatShare owner;
    private final String label;
    private final String title;
    private final String text;
    private final String url;

    ShareTimelineClick(WeChatShare owner, String shareContent, String title, String description,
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
        // Scene 1 targets the timeline; for a webpage card sendWxMessage then uses the description
        // as the title.
        weChatShare.sendWxMessage(1, this.title, this.text, this.url);
    }
}
