/*
 * Submits the phone number, verification code and new password through ServerApi.findPwd. The
 * reply goes to handler6 in a success runnable, and a thrown exception produces a failure runnable
 * instead. Both use handler6 so that FindPwdActivity learns of the outcome.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class SubmitPasswordTask implements Runnable {
	final FindPwdActivity activity;

	final private String input1 ;
	final private String input2 ;
	final private String input3 ;
	/**
	 * Holds phone number, verification code and new password; ServerApi.findPwd takes the new
	 * password before the code.
	 */
	public SubmitPasswordTask(FindPwdActivity fatherActivity, String telNumber, String certCode, String newPwd)
	{
		activity = fatherActivity ;
		input1 = telNumber ;
		input2 = certCode ;
		input3 = newPwd;
	}
	
	public final void run() {
		try {
			Object ajaxResult = ServerApi.findPwd(activity.context, input1, input3, input2) ;
			activity.handler6.post(new SubmitPasswordSuccess(this, ajaxResult));
		} catch(Exception e){
			// The failure is queued before the wrapped exception is rethrown, so the screen is
			// told even though the running thread then ends with the exception.
			activity.handler6.post(new SubmitPasswordFailure(this));
			throw new RuntimeException(e);
		}
	}
}
