/*
 * Runs on a background thread and sends the claim reply to handler3 as arg1 8, or as arg1 9 if the
 * call throws. SettingsStore.notificationInfo must already hold the coupon, which
 * CouponsListHandler sets before it opens the detail screen.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.data.SettingsStore;
import com.example.dialog.ServerApi;

/**
 * Claims the coupon stored in SettingsStore.notificationInfo and reports the reply to handler3.
 */
final class CouponsDetailDataLoader implements Runnable {

	CouponsDetailDataLoader(CouponsDetailActivity couponsDetailActivity) {

		activity = couponsDetailActivity;

	}

	@Override
	public final void run() {
		try {

			// getId is called on the shared notificationInfo, so a null value there throws and is
			// reported as code 9.
			Object result = ServerApi.setUserCoupons(
					activity.context, SettingsStore.notificationInfo.getId());

			activity.handler3.post(new CouponsDetailResultPoster(this, result));

		} catch (Exception e) {

			// Failures skip the poster and send arg1 9 directly, which CouponsDetailHandler shows
			// as a claim-failure toast.
			Message msg = activity.handler3.obtainMessage();
			msg.arg1 = 9;
			activity.handler3.sendMessage(msg);

		}
	}

	final CouponsDetailActivity activity;

	private static CouponsDetailActivity getActivity(
			CouponsDetailDataLoader loader) {
		return loader.activity;
	}
}
