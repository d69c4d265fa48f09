/*
 * Requests one page of coupons through ServerApi.getCoupons on a background thread and posts the
 * response to handler4 through CouponsListFetchPoster. Callers pass an empty direction for the
 * first load, and "+" or "-" when paging from either end.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class CouponsListFetcher implements Runnable {

	CouponsListFetcher(CouponsListActivity couponsList, String startId,
			String count, String number) {
		activity = couponsList;
		mstartId = startId;
		mcount = count;
		mnumber = number;
	}

	@Override
	public final void run() {
		try {

			Object result = ServerApi.getCoupons(activity.context,
					mstartId, mcount, mnumber);

			activity.handler4.post(new CouponsListFetchPoster(this, result));

		} catch (Exception e) {

			// A failed request is rethrown unchecked, and no message is posted to handler4.
			throw new RuntimeException(e);
		}
	}

	final CouponsListActivity activity;

	private final String mstartId;
	private final String mcount;
	private final String mnumber;

	private static CouponsListActivity getActivity(CouponsListFetcher fetcher) {
		return fetcher.activity;
	}
}
