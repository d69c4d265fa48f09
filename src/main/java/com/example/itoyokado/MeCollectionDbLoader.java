/*
 * Reads up to pageSize cached rows from the local collectionTb table, ordered by infoId, and posts
 * the row list to handler18 through a result poster as message 102. Exceptions are rethrown
 * wrapped in RuntimeException.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.List;

final class MeCollectionDbLoader implements Runnable {
	final MeCollectionActivity activity;
	MeCollectionDbLoader(MeCollectionActivity activity) {
		this.activity = activity;
	}

  @Override
  public final void run()
  {
    try {
      CacheDatabase localDatabase = new CacheDatabase(this.activity.context);
      // pageSize is appended as a number, e.g. 10 gives "... order by infoId limit 10".
      String cmd = "select * from collectionTb  order by infoId limit " + activity.pageSize + "  ";
      List localList = localDatabase.query(cmd);
      this.activity.handler18.post(new MeCollectionDbResultPoster(this, localList));
    } catch (Exception localException) {
      throw new RuntimeException(localException);
    }
  }
}
