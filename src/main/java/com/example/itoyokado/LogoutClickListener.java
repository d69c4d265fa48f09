/*
 * Dialog button listener that calls release on the app object of its AnsQuestionHandler parent's
 * activity and then finishes that activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class LogoutClickListener implements DialogInterface.OnClickListener {
    final AnsQuestionHandler parent;

    LogoutClickListener(AnsQuestionHandler parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.parent.activity.app.release();
        ActivityStackManager.finishActivity(this.parent.activity.activity);
    }
}
