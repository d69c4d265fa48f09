/*
 * On a dialog button click, saves a fixed label as the login destination, has the owner's
 * application prepare login, then opens LoginActivity on top of the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class GuessLoginClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    GuessLoginClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Same label as GuessRegisterClick, so either path records the same destination.
        SettingsStore.setLoginGoto("竞猜");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, LoginActivity.class,
                Boolean.valueOf(false));
    }
}
