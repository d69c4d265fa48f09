/*
 * Background job that reads up to pageSize rows from the local collectionTb table, ordered by
 * infoId. It passes the row list back through the activity's handler14, wrapped in a
 * CollectionResultRunnable.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.List;

final class CollectionQueryRunnable implements Runnable {
	final JcWorldCupListActivity owner;

	CollectionQueryRunnable(JcWorldCupListActivity owner) {
		this.owner = owner;
	}

	
	
	public final void run() {
		try {
			// pageSize is pasted straight into the SQL text, so a pageSize of 20 ends the query
			// with "limit 20".
			String sql = "select * from collectionTb  order by infoId limit "
					+ owner.pageSize + "  ";
			CacheDatabase cacheDb = new CacheDatabase(owner.context);
			List result = cacheDb.query(sql);
			owner.handler14.post(new CollectionResultRunnable(this, result));
		} catch (Exception e1) {
			// A failed query is rethrown unchecked, so no message 102 reaches the handler.
			throw new RuntimeException(e1);
		} 
	}

	private static JcWorldCupListActivity getActivity(
			CollectionQueryRunnable activity) {
		return activity.owner;
	}
}
