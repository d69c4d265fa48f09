package com.example.itoyokado;

import android.widget.Toast;

final class SignInTask implements Runnable {
	
	final SignInActivity activity;
	
	private final String code;
	
	SignInTask(SignInActivity activity, String code) {
		this.activity = activity;
		this.code = code;
	}


	@Override
	public final void run() {
		// The reply goes through handler29 as what 0. On an exception the failure message is shown
		// here and the exception is rethrown unchecked.
		try {
			String result = SignInActivity.postRequest(this.code);
			this.activity.handler29.post(new SignInResultPoster(this, result));
		} catch (Exception e) {
			Toast.makeText(this.activity.context, "签到失败", Toast.LENGTH_SHORT).show();
			this.activity.showMessage("签到失败");
			throw new RuntimeException(e);
		}
	}

	
	private static SignInActivity activityOf(SignInTask task) {
		return task.activity;
	}
}
