/*
 * Loads the newest cached index info rows and posts them to itemHandler through
 * IndexInfoResultNotifier as message 102.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.List;

/** 加载动态信息 */
final class IndexInfoLoader implements Runnable {

	/** 构造异步任务 */
	IndexInfoLoader(final IndexActivity activity) {
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	
	

	@Override
	public final void run() {
		
		try {
		
			final CacheDatabase sqle;
			final List values;
			
			final String sql;
			
			
			sqle = new CacheDatabase(activity.context);
			// Rows are sorted by indexInfoId in descending order and capped at activity.pageSize.
			// With a pageSize of 10 the query ends in "limit 10" and returns the ten highest ids.
			sql = "select * from indexInfoTb order by indexInfoId desc limit "+activity.pageSize+"  ";
			
			values = sqle.query(sql);

			activity.itemHandler.post(new IndexInfoResultNotifier(this, values));
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
		
	}

}
