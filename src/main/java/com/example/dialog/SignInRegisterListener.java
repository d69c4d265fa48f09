/*
 * Register button handler for the "签到" prompt. It records "签到", finishes the open activities, and
 * starts RegisterActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class SignInRegisterListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  SignInRegisterListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // "签到" matches the navigateTo branch that showed this prompt; that branch saves no type.
    SettingsStore.setLoginGoto("签到");
    owner.application.finishActivities();
    ActivityStackManager.startActivity(owner.activity,
        RegisterActivity.class, Boolean.valueOf(false));
  }
}
