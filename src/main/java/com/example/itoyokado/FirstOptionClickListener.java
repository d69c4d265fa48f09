/*
 * Dialog click handler that keeps four strings captured at construction. A click reports choice
 * index 0 with title, content and contentTwo to onPrizeOptionChosen; SecondOptionClickListener
 * differs only in passing 1.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class FirstOptionClickListener implements DialogInterface.OnClickListener {

    private final String authToken;

    private final String title;

    private final String content;

    private final String contentTwo;

    private final NewYearActivity activity;

    FirstOptionClickListener(NewYearActivity handler,
                             String authToken, String title,
                             String content, String contentTwo) {
        this.activity = handler;
        this.authToken = authToken;
        this.title = title;
        this.content = content;
        this.contentTwo = contentTwo;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // The dialog's which argument is ignored, and the index is fixed by the class.
        activity.onPrizeOptionChosen(0, title, content,
                contentTwo);
    }
}
