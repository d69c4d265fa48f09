/*
 * On a dialog button click, stores a fixed login destination label, asks the owner's application
 * to prepare login, and opens RegisterActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class IndieRegisterClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    IndieRegisterClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Shares its label with IndieLoginClick, so login and registration record the same
        // destination.
        SettingsStore.setLoginGoto("独立游戏");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, RegisterActivity.class,
                Boolean.valueOf(false));
    }
}
