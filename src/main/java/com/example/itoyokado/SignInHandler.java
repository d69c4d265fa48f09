/*
 * Main-thread handler for the sign-in screen: what 0 carries the server's reply string, which
 * becomes a toast plus an on-screen message, and what 1 leaves and finishes the activity.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class SignInHandler extends Handler {
	
	final SignInActivity activity;
	
	SignInHandler(final SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0:
			// A null reply counts as failure; SignInTask posts null when its request throws.
			if (message.obj == null) {
				Toast.makeText(activity.context, "签到失败", Toast.LENGTH_SHORT).show();
				activity.showMessage("签到失败");
				break;
			}
			String result = message.obj.toString();
			if (result.equals("OK")) {
				Toast.makeText(activity.context, "签到成功", Toast.LENGTH_SHORT).show();
				activity.showMessage("签到成功");
				break;
			}
			if (result.equals("EXIST")) {
				Toast.makeText(activity.context, "您今天已经签到了", Toast.LENGTH_SHORT).show();
				activity.showMessage("您今天已经签到了");
				break;
			}
			if (result.equals("ERR")) {
				Toast.makeText(activity.context, "签到失败", Toast.LENGTH_SHORT).show();
				activity.showMessage("签到失败");
				break;
			}
			// A reply matching none of the four codes shows nothing.
			if (result.equals("NUMERR")) {
				Toast.makeText(activity.context, "签到失败,签到码错误", Toast.LENGTH_SHORT).show();
				activity.showMessage("签到失败,签到码错误");
			}
			break;
		// Same leave-and-finish sequence as the sign-in back-key listener.
		case 1:
			activity.app.onLeave();
			ActivityStackManager.finishActivity(activity.activity);
			break;
		}
	}

	
}
