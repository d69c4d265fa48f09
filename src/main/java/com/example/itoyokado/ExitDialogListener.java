/*
 * Dialog button handler that ignores which button was pressed: any click clears the app state held
 * by the owning handler's activity, then finishes that activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class ExitDialogListener implements DialogInterface.OnClickListener {
  final AnsQuestionHandler owner;

  ExitDialogListener(AnsQuestionHandler ansquestionhander) {
    owner = ansquestionhander;
  }

  public final void onClick(DialogInterface dialoginterface, int i) {
    owner.activity.app.clearState();
    ActivityStackManager.finishActivity(owner.activity.activity);
  }
}
