/*
 * On a dialog button click, sets a fixed login destination label in SettingsStore, has the owner's
 * application prepare login, then starts LoginActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.LoginActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class IndieLoginClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    IndieLoginClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Set before the other two calls so they run after the label is in place.
        SettingsStore.setLoginGoto("独立游戏");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, LoginActivity.class,
                Boolean.valueOf(false));
    }
}
