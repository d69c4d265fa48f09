/*
 * Sends a verification-code request for the entered text through ServerApi and posts the reply or
 * a failure to handler6.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class FetchCodeTask implements Runnable {
	final FindPwdActivity activity;
	public FetchCodeTask(FindPwdActivity fatherActivity, String inputText) {
		activity = fatherActivity ;
		mInput = inputText ;
	}
	private final String mInput;
	
	public final void run() {
		try {
			Object ajaxResult = ServerApi.sendCertificationCode(activity.context, mInput) ;
			activity.handler6.post(new FetchCodeSuccess(this, ajaxResult));
		} catch(Exception e){
			// The failure is queued first; the wrapped exception is then rethrown and ends the
			// running thread.
			activity.handler6.post(new FetchCodeFailure(this));
			throw new RuntimeException(e);
		}
	}
}
