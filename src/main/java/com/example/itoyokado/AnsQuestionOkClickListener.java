/*
 * Dialog button listener that, for any button, calls release on the activity's app object and then
 * finishes the activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class AnsQuestionOkClickListener implements DialogInterface.OnClickListener {
    final AnsQuestionActivity activity;

    AnsQuestionOkClickListener(AnsQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.app.release();
        ActivityStackManager.finishActivity(activity.activity);
    }
}
