/*
 * Login button handler for the "me" prompt. It stores "me" as the login target, finishes
 * activities via the owner's application, then starts LoginActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class MeLoginListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  MeLoginListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // The owner's application and activity are non-null here, because navigateTo returns before
    // building any prompt when application is null.
    SettingsStore.setLoginGoto("me");
    owner.application.finishActivities();
    ActivityStackManager.startActivity(owner.activity,
        LoginActivity.class, Boolean.valueOf(false));
  }
}
