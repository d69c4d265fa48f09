/*
 * Dialog click handler whose onClick is empty, so a click runs no code of its own here.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class NoOpActivityClickListener implements DialogInterface.OnClickListener {

    private final NewYearActivity activity;

    NoOpActivityClickListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
