/*
 * Worker job that submits the scannedCode recorded by the scan lookup through
 * ServerApi.scanCodeAwardSuccess and posts the reply to handler24 through SubmitResultNotifier. If
 * the call throws, a posted runnable hides loading and shows a toast; the exception is only
 * printed, not rethrown.
 */
package com.example.itoyokado;

import android.widget.Toast;

import com.example.dialog.ServerApi;

final class SubmitAwardTask implements Runnable
{
	final ScanCodeAwardActivity activity;

	SubmitAwardTask(ScanCodeAwardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try
		{
			Object actObject = ServerApi.scanCodeAwardSuccess(
					this.activity.context, activity.scannedCode);
			activity.handler24.post(new SubmitResultNotifier(this,
					actObject));
		} catch (Exception e) {
			activity.handler24.post(new Runnable() {
				@Override
				public void run() {
					SubmitAwardTask.this.activity.hideLoading();
					Toast.makeText(SubmitAwardTask.this.activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
				}
			});
			e.printStackTrace();
		}
	}
}
