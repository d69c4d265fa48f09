/*
 * Register button handler for the "刮刮乐" prompt. It records the item name, finishes activities
 * through the owner's application, and opens RegisterActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class ScratchCardRegisterListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  ScratchCardRegisterListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // This uses the same key as the login button, so either path leaves "刮刮乐" recorded.
    SettingsStore.setLoginGoto("刮刮乐");
    owner.application.finishActivities();
    ActivityStackManager.startActivity(owner.activity,
        RegisterActivity.class, Boolean.valueOf(false));
  }
}
