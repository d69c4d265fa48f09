/*
 * Register button handler for the "消耗积分活动" prompt. It saves the item name, closes open activities
 * through the owner's application, then starts RegisterActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class ValentineRegisterListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  ValentineRegisterListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The key is identical to the one the login button stores, so both paths record the same
    // target.
    SettingsStore.setLoginGoto("消耗积分活动");
    owner.application.finishActivities();
    ActivityStackManager.startActivity(owner.activity,
        RegisterActivity.class, Boolean.valueOf(false));
  }
}
