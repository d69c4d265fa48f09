/*
 * Worker job that uploads the level result. It calls ServerApi.setGameInfo with gameId, a label,
 * progressPanel.count as text and the given JSONArray. The reply is then posted to the activity's
 * handler through LevelResultNotifier. On failure it sends a what=10102 message and rethrows the
 * exception wrapped in a RuntimeException.
 */
package com.example.itoyokado;

import android.os.Message;

import com.example.dialog.ServerApi;

import org.json.JSONArray;

final class UploadLevelTask implements Runnable
{
	final RunMieMieActivity activity;
	private final JSONArray data;

	UploadLevelTask(RunMieMieActivity activity, JSONArray response)
	{
		this.activity = activity;
		this.data = response;
	}

	@Override
	public final void run()
	{
		try
		{
			Object result = ServerApi.setGameInfo(
					this.activity.context, activity.gameId, "关卡", "" + activity.progressPanel.count,
					data );

			activity.handler.post(new LevelResultNotifier(this,
					result));
		}
		catch (Exception e)
		{
			Message msg = activity.handler.obtainMessage();
			msg.what = 10102;
			activity.handler.sendMessage(msg);
			throw new RuntimeException(e);
		}
	}
}
