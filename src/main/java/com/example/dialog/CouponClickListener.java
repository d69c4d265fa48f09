/*
 * Dialog button handler, bound to a NavMenuManager, that stores a fixed login-goto target in
 * SettingsStore, logs the user out through the owner's application, then opens RegisterActivity;
 * the pressed button index is ignored.
 */
package com.example.dialog;

import android.content.DialogInterface;

import com.example.data.SettingsStore;
import com.example.itoyokado.RegisterActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class CouponClickListener implements DialogInterface.OnClickListener {
	final NavMenuManager owner;

	CouponClickListener(NavMenuManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int btn) {
		SettingsStore.setLoginGoto("优惠券");
		owner.application.logout();
		ActivityStackManager.startActivity(owner.activity, RegisterActivity.class, false);
		
	}
}
