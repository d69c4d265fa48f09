/*
 * Login button handler for the "刮刮乐" prompt. It stores "刮刮乐" as the login target, finishes open
 * activities, and starts LoginActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class ScratchCardLoginListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  ScratchCardLoginListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // navigateTo saved the card id with setGglId before showing this prompt; this call adds the
    // item name.
    SettingsStore.setLoginGoto("刮刮乐");
	owner.application.finishActivities();
	ActivityStackManager.startActivity(owner.activity,
		LoginActivity.class, Boolean.valueOf(false));
  }
}
