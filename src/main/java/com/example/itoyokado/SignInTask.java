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
		// The reply goes through handler29 as what 0. On an exception a null reply goes the same
		// way (the handler shows the failure) and the exception is rethrown unchecked.
		try {
			String result = SignInActivity.postRequest(this.code);
			this.activity.handler29.post(new SignInResultPoster(this, result));
		} catch (Exception e) {
			this.activity.handler29.post(new SignInResultPoster(this, null));
			throw new RuntimeException(e);
		}
	}

	
	private static SignInActivity activityOf(SignInTask task) {
		return task.activity;
	}
}
