/*
 * Calls the share API for the activity's infoId on a worker thread. It posts a success runnable
 * with the reply, or on any exception posts the failure runnable and then rethrows unchecked.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class DetailLoadRunnable implements Runnable {
	final InformationDetailActivity activity;
	DetailLoadRunnable(final InformationDetailActivity a) {
		this.activity = a;
	}

	@Override
	public final void run() {
		try {
			Object n = ServerApi.setInfoShare(this.activity.context, this.activity.infoId);
			
			this.activity.viewHandler.post(new DetailLoadSuccessRunnable(this, n));
		} catch (Exception e) {
			this.activity.viewHandler.post(new DetailLoadFailRunnable(this));
			throw new RuntimeException(e);
		}
	}
}
