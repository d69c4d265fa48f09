/*
 * Opens the URL stored in SettingsStore.getIsGXUrl() with an ACTION_VIEW intent. It then finishes
 * every activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class OpenUrlDialogListener implements DialogInterface.OnClickListener {
	final IndexActivity activity;

	OpenUrlDialogListener(IndexActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int ag) {
		Uri localUri = Uri.parse(SettingsStore.getIsGXUrl());
		Intent intent = new Intent(Intent.ACTION_VIEW, localUri);
		// If no app can handle the URL, ActivityNotFoundException propagates and finishAll is not
		// reached.
		activity.startActivity(intent);
		activity.app.getManager();
		ActivityStackManager.finishAll();
	}
}
