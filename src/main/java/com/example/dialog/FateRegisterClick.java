/*
 * On a dialog button click, writes a fixed login destination label to SettingsStore, lets the
 * owner's application prepare login, and starts RegisterActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class FateRegisterClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    FateRegisterClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Comes before prepareLogin and the activity start, so both run with this label already
        // saved.
        SettingsStore.setLoginGoto("前世有缘");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, RegisterActivity.class,
                Boolean.valueOf(false));
    }
}
