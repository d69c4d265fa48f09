/*
 * Login button handler for the "竞猜" prompt that NavMenuManager shows to logged-out users. It
 * records the item, finishes open activities and opens LoginActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class GuessLoginListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  GuessLoginListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // The stored value is the menu item name that raised this prompt. It runs before the owner's
    // activities are finished.
    SettingsStore.setLoginGoto("竞猜");
	owner.application.finishActivities();
	ActivityStackManager.startActivity(owner.activity,
		LoginActivity.class, Boolean.valueOf(false));
  }
}
