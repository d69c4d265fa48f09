/*
 * Cancel button listener for the share dialog; its onClick does nothing and the WeChatShare owner
 * it holds is not read.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class ShareCancelClick implements DialogInterface.OnClickListener {
    final WeChatShare owner;

    ShareCancelClick(WeChatShare owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
