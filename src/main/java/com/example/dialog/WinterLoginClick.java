/*
 * On a dialog button click, saves a fixed login destination label, has the owner's application
 * prepare login, then opens LoginActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class WinterLoginClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    WinterLoginClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Set first so prepareLogin and the started activity run after the label is saved.
        SettingsStore.setLoginGoto("寒假专题");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, LoginActivity.class,
                Boolean.valueOf(false));
    }
}
