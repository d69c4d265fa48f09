/*
 * On a dialog button click, writes a fixed login destination label to SettingsStore, asks the
 * owner's application to prepare login, then starts LoginActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class SignInLoginClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    SignInLoginClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs before prepareLogin so the label is stored when login preparation starts.
        SettingsStore.setLoginGoto("签到");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, LoginActivity.class,
                Boolean.valueOf(false));
    }
}
