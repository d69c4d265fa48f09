/*
 * Fetches the information contents for the activity's infoId and titleText on a worker thread,
 * then posts a success runnable carrying the reply to viewHandler.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class DetailFetchRunnable implements Runnable {
	final InformationDetailActivity activity;
	DetailFetchRunnable(final InformationDetailActivity a) {
		this.activity = a;
	}

	@Override
	public final void run() {
		try {
			Object n = ServerApi.getInfoContents(this.activity.context, this.activity.infoId, this.activity.titleText);
			
			this.activity.viewHandler.post(new DetailFetchSuccessRunnable(this, n));
		} catch (Exception e) {
			// The failure runnable is posted before rethrowing, so the view hears of the failure
			// even though this run ends with an exception.
			this.activity.viewHandler.post(new DetailFetchFailRunnable(this));
			throw new RuntimeException(e);
		}
	}

}
