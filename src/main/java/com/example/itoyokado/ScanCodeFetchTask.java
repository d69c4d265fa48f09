/*
 * Worker job that sends the given scan data through ServerApi.scanCodeAward. The reply is posted
 * to handler24 wrapped in ScanCodeResultNotifier, which turns it into a what=0 message for
 * ScanCodeAwardHandler. The JSONArray is passed through unchanged.
 */
package com.example.itoyokado;

import android.widget.Toast;

import com.example.dialog.ServerApi;
import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;

final class ScanCodeFetchTask implements Runnable
{
	final ScanCodeAwardActivity activity;
	private final JSONArray data;

	ScanCodeFetchTask(ScanCodeAwardActivity activity, JSONArray response)
	{
		this.activity = activity;
		this.data = response;
	}

	@Override
	public final void run()
	{
		try
		{
			Object actObject = ServerApi.scanCodeAward(
					this.activity.context, data);
			activity.handler24.post(new ScanCodeResultNotifier(this,
					actObject));
		} catch (Exception e) {
			// On failure the screen is released and closed on the UI thread, then the exception is rethrown.
			activity.handler24.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity.context, "扫码数据获取失败", Toast.LENGTH_SHORT).show();
					activity.app.release();
					ActivityStackManager.finishActivity(activity.activity);
				}
			});
			throw new RuntimeException(e);
		}
	}
}
