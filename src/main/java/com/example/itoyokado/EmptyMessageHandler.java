/*
 * Handler whose only case, message code 100, does nothing, so every message it receives is
 * consumed with no effect.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;

final class EmptyMessageHandler extends Handler {
	final IndexActivity activity;

	EmptyMessageHandler(IndexActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 100:
			break;
		}
	}
}
