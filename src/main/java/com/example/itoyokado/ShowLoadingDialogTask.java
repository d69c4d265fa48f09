/*
 * A Runnable that shows an indeterminate, cancelable ProgressDialog with the buffering text and
 * keeps it in the activity's progressDialog2. It creates a dialog, so it must run on the UI
 * thread.
 */
package com.example.itoyokado;

import android.app.ProgressDialog;

/** Shows the cancelable caching spinner. */
final class ShowLoadingDialogTask implements Runnable {
	final BBVideoPlayerActivity activity;

	ShowLoadingDialogTask(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.progressDialog2 = ProgressDialog.show(activity, "", "视频缓冲中...", true, true);
	}
}
