/*
 * Background job that logs a user record labelled 网超 with an empty extra value; failures are
 * rethrown unchecked on its thread.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class SupermarketShareTask implements Runnable {
	
	final SupermarketActivity activity;

	SupermarketShareTask(SupermarketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			ServerApi.addUserRecord(activity.context, "网超", "");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
}
