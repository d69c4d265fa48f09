/*
 * Reads up to pageSize cached rows of the activity's current type from infoTb, ordered by row. It
 * posts them to handler11 through ListLoadResult as a what 102 message.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import java.util.List;

final class ListLoadTask2 implements Runnable {

	final InformationListImgActivity activity;

	ListLoadTask2(InformationListImgActivity activity) {
		this.activity = activity;
	}

	private static InformationListImgActivity getActivity(ListLoadTask2 task) {
		return task.activity;
	}

	// 转义单引号，避免拼接SQL时出错
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public final void run() {
		try {
			CacheDatabase db = new CacheDatabase(
					this.activity.context);

			// Example: type a and pageSize 10 give select * from infoTb where informationType='a'
			// order by row limit 10. A quote in the type is doubled by escapeSql.
			String str = "select * from infoTb where informationType='"
					+ escapeSql(this.activity.type) + "' order by row limit "
					+ this.activity.pageSize + "  ";

			List str2 = db.query(str);

			this.activity.handler11.post(new ListLoadResult(this, str2));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
