/*
 * Dialog click handler with an empty onClick; a click runs no code of its own here.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class NoOpPositiveListener implements DialogInterface.OnClickListener {

    private final NewYearActivity activity;

    NoOpPositiveListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
