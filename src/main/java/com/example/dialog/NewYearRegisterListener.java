/*
 * Register button handler for the "元旦" prompt. It records the item, closes activities through the
 * owner's application, then opens RegisterActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class NewYearRegisterListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  NewYearRegisterListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Stored before the activities are finished, in the same order the login button uses.
    SettingsStore.setLoginGoto("元旦");
    owner.application.finishActivities();
    ActivityStackManager.startActivity(owner.activity,
        RegisterActivity.class, Boolean.valueOf(false));
  }
}
