/*
 * Reads up to pageSize cached rows of the activity's listType from infoTb, ordered by row, and
 * posts them through itemHandler for case 102. select * returns every column, and that case reads
 * each row by position.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.List;

final class ListQueryRunnable implements Runnable {
	final InformationListActivity activity;
	ListQueryRunnable(final InformationListActivity a) {
		this.activity = a;
	}

	@Override
	public final void run() {
		try {
			CacheDatabase cache = new CacheDatabase(this.activity.context);
			String ll = "select * from infoTb where informationType='"
					+ this.activity.listType + "' order by row limit "
					+ this.activity.pageSize + "  ";
			final List<?> n = cache.query(ll);
			this.activity.itemHandler.post(new ListQueryResultRunnable(this, n));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
