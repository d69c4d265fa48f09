/*
 * Reads the first pageSize cached coupons from couponsTb, ordered by couponsId, on a background
 * thread. It posts them through CouponsListResultPoster as a what 102 message for
 * CouponsListHandler.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.ArrayList;
import java.util.List;

final class CouponsListDbLoader implements Runnable {

	CouponsListDbLoader(CouponsListActivity couponsList) {
		activity = couponsList;
	}

	@Override
	public final void run() {
		try {
			
				// couponsTb 查询
			CacheDatabase c = new CacheDatabase(activity.context);

			// pageSize is joined into the limit clause as text. A pageSize of 10 gives "... order
			// by couponsId limit 10".
			String sql = "select * from couponsTb order by couponsId limit "+activity.pageSize+"  ";
			// Each row is a list of column values. CouponsListHandler reads them by position 0 to
			// 10, so the table's column order matters.
			List<List<Object>> dbList = c.query(sql);

			final Object result = dbList;
			activity.handler4.post(new CouponsListResultPoster(this, result));

		} catch (Exception e) {
			// On failure an empty result is posted, so the list still gets its 102 message.
			activity.handler4.post(new CouponsListResultPoster(this, new ArrayList()));
		}
	}

	final CouponsListActivity activity;

	private static CouponsListActivity getActivity(CouponsListDbLoader loader) {
		return loader.activity;
	}
}
