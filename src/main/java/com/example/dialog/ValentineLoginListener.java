/*
 * Login button handler for the "消耗积分活动" prompt. It stores that name as the login target, finishes
 * activities, and opens LoginActivity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class ValentineLoginListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  ValentineLoginListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // navigateTo stored the activity id through setGglId before showing the dialog, so only the
    // item name is set here.
    SettingsStore.setLoginGoto("消耗积分活动");
	owner.application.finishActivities();
	ActivityStackManager.startActivity(owner.activity,
		LoginActivity.class, Boolean.valueOf(false));
  }
}
