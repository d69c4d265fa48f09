/*
 * On a dialog button click, records a fixed login destination label, calls the owner's application
 * to prepare login, and launches RegisterActivity from the owner's activity.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class WinterRegisterClick implements DialogInterface.OnClickListener {
    final NavMenuManager owner;

    WinterRegisterClick(NavMenuManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses the same label as WinterLoginClick, so both paths record the same destination.
        SettingsStore.setLoginGoto("寒假专题");
        owner.application.prepareLogin();
        ActivityStackManager.startActivity(owner.activity, RegisterActivity.class,
                Boolean.valueOf(false));
    }
}
