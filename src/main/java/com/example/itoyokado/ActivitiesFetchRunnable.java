/*
 * Calls ServerApi.setActivities with the activity's context, typeId and the nine option values,
 * each run through ActivitiesActivity.getOptionValue. It hands the result back through the
 * activity's handler2. The result is wrapped in a HolderBitmapPoster, and a failure is signalled
 * with a ListStatusRunnable.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ActivitiesFetchRunnable implements Runnable {
	final ActivitiesActivity activity;

	ActivitiesFetchRunnable(ActivitiesActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			Object str = ServerApi
					.setActivities(activity.context, activity.typeId,
							ActivitiesActivity.getOptionValue(activity.option1),
							ActivitiesActivity.getOptionValue(activity.option2),
							ActivitiesActivity.getOptionValue(activity.option3),
							ActivitiesActivity.getOptionValue(activity.option4),
							ActivitiesActivity.getOptionValue(activity.option5),
							ActivitiesActivity.getOptionValue(activity.option6),
							ActivitiesActivity.getOptionValue(activity.option7),
							ActivitiesActivity.getOptionValue(activity.option8),
							ActivitiesActivity.getOptionValue(activity.option9));
			// The result is posted, not used here, so the follow-up work runs on the thread that
			// owns handler2.
			activity.handler2.post(new HolderBitmapPoster(this, str));
			return;
		} catch (Exception localException) {
			// The failure runnable is queued before the rethrow, because the rethrown
			// RuntimeException ends run() and would otherwise skip it.
			activity.handler2.post(new ListStatusRunnable(this));
			throw new RuntimeException(localException);
		}
	}

	private static ActivitiesActivity getActivity(ActivitiesFetchRunnable r) {
		return r.activity;
	}
}
