/*
 * Reads every row of the cached bannertb table through CacheDatabase and posts the list to
 * itemHandler inside BannerResultNotifier, which turns it into message 101.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.List;

/** 加载banner */
final class BannerLoader implements Runnable {

	/** 构造异步任务 */
	BannerLoader(final IndexActivity activity) {
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	

	@Override
	public final void run() {
		
		try {
			
			final CacheDatabase sqLite;
			final List values;
			
			final String sql;
			
			
			sqLite = new CacheDatabase(activity.context);
			
			sql = "select * from bannertb";
			
			values = sqLite.query(sql);

			activity.itemHandler.post(new BannerResultNotifier(this, values));
		} catch (final Exception e) {
			// A failed query is rethrown unchecked, so no banner message is sent.
			throw new RuntimeException(e);
		}
		
	}

}
