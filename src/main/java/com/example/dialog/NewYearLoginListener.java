/*
 * Login button handler for the "元旦" prompt. It saves "元旦" as the login target, finishes open
 * activities, and starts LoginActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class NewYearLoginListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  NewYearLoginListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // The value matches the "元旦" branch name in navigateTo, which already saved the event id
    // through setGglId.
    SettingsStore.setLoginGoto("元旦");
	owner.application.finishActivities();
	ActivityStackManager.startActivity(owner.activity,
		LoginActivity.class, Boolean.valueOf(false));
  }
}
