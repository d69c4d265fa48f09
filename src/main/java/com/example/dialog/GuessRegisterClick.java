/*
 * On a dialog button click, records a fixed login destination label, calls the owner's application
 * to prepare login, then launches RegisterActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class GuessRegisterClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    GuessRegisterClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stored before prepareLogin, matching the label GuessLoginClick writes for the same
        // destination.
        SettingsStore.setLoginGoto("竞猜");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, RegisterActivity.class,
                Boolean.valueOf(false));
    }
}
