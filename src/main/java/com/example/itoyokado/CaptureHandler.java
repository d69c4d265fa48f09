package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;

/** what 1: a code was read (obj = text); what 2: nothing found, decode the next frame. */
final class CaptureHandler extends Handler {
	final MipcaActivityCapture activity;

	CaptureHandler(MipcaActivityCapture activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.handleDecode(msg.obj.toString());
			break;
		case 2:
			activity.requestFrame();
			break;
		}
	}
}
