/*
 * Dismisses the player's caching dialog and clears the field, so a second run does nothing.
 */
package com.example.itoyokado;

/** Dismisses the caching spinner if it shows. */
final class HideLoadingDialogTask implements Runnable {
	final BBVideoPlayerActivity activity;

	HideLoadingDialogTask(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.progressDialog2 != null) {
			activity.progressDialog2.dismiss();
			activity.progressDialog2 = null;
		}
	}
}
