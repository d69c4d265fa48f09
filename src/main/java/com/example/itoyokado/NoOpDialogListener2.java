/*
 * Dialog click handler holding an AnsQuestionHandler; its onClick is empty, so clicking runs
 * nothing here.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class NoOpDialogListener2 implements DialogInterface.OnClickListener {

    private final AnsQuestionHandler handler;

    NoOpDialogListener2(AnsQuestionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
