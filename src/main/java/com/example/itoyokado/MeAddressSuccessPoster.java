/*
 * Runnable that forwards the update response to handler17 as an arg1=1 message with the response
 * in obj, which the address handler reads by arg1.
 */
package com.example.itoyokado;

import android.os.Message;

final class MeAddressSuccessPoster implements Runnable {
	private final Object result;
	final MeAddressLoader loader; 
	MeAddressSuccessPoster(MeAddressLoader loader,
			Object result) {
		this.loader = loader;
		this.result = result;
	}

	@Override
	public final void run() {
		Message localMessage = loader.activity.handler17.obtainMessage();
		localMessage.arg1 = 1;

		localMessage.obj = this.result;
		loader.activity.handler17.sendMessage(localMessage);
	}
}
