package com.example.itoyokado;

import android.os.Message;

import com.example.app.model.GlobalData;
import com.example.app.service.ApiService;

/**
 * Claims the coupon stored in GlobalData.notificationInfo and reports the reply to handler3.
 */
final class CouponsDetailDataLoader implements Runnable {

	CouponsDetailDataLoader(CouponsDetailActivity couponsDetailActivity) {

		activity = couponsDetailActivity;

	}

	@Override
	public final void run() {
		try {

			Object result = ApiService.receiveCoupon(
					activity.context, GlobalData.notificationInfo.getId());

			activity.handler3.post(new CouponsDetailResultPoster(this, result));

		} catch (Exception e) {

			// On failure code 9 is sent instead of 8, so the user still sees the claim-failed
			// toast.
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
