/*
 * Register button handler for the "me" prompt. It records "me" through SettingsStore, finishes
 * open activities, and starts RegisterActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class MeRegisterListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  MeRegisterListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // The item name is saved first, before the current activities are finished and registration
    // opens.
    SettingsStore.setLoginGoto("me");
	owner.application.finishActivities();
	ActivityStackManager.startActivity(owner.activity,
		RegisterActivity.class, Boolean.valueOf(false));
  }
}
