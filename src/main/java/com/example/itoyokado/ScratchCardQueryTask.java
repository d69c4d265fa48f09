/*
 * Worker job that queries ServerApi.loadActivitiesNew for the activity's cardId and posts the
 * reply to handler25 through ScratchCardResultNotifier. On failure it posts
 * ScratchCardNotifyRunnable and rethrows the exception wrapped in a RuntimeException.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class ScratchCardQueryTask implements Runnable
{

	final ScratchCardActivity activity;

	ScratchCardQueryTask(ScratchCardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try
		{
			Object activity1 = ServerApi.loadActivitiesNew(
					activity.context, "", "", "", "1", activity.cardId);
			this.activity.handler25.post(new ScratchCardResultNotifier(
					this, activity1));
		} catch (Exception e) {
			this.activity.handler25.post(new ScratchCardNotifyRunnable(
					this));
			throw new RuntimeException(e);
		}
	}
}
