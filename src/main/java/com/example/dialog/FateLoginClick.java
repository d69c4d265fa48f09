/*
 * On a dialog button click, stores a fixed login destination label in SettingsStore, asks the
 * owner's application to prepare login, then starts LoginActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class FateLoginClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    FateLoginClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs first, so the label is already stored when prepareLogin and the new activity run.
        SettingsStore.setLoginGoto("前世有缘");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, LoginActivity.class,
                Boolean.valueOf(false));
    }
}
