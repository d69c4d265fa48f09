/*
 * Reacts to the address update result, keyed by arg1: 1 carries the server response, 2 a failed
 * request. For 1 it hides loading and then picks one outcome. The no-connection marker shows the
 * network dialog, the literal "ERR" shows a failure toast, and any other body stores the address
 * field's text and shows success.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

final class MeAddressHandler extends Handler {
	final MeAddressActivity activity;
	
	MeAddressHandler(MeAddressActivity instance) {
		this.activity = instance;
	}

	@Override
	public final void handleMessage(Message msg) {
		String resp;
		switch (msg.arg1) {
		case 1:
			activity.hideLoading();
			resp = msg.obj.toString();
			if (resp.equals(WebServiceClient.noConnectError)) {
				NetworkUtils.showNetworkDialog(activity.context);
			} else if (resp.equals("ERR")) {
				Toast.makeText(activity.context, "数据修改失败",
						Toast.LENGTH_SHORT).show();
			} else {
				// Stores the field's text as it is now, not the string that was sent with the
				// request.
				SettingsStore.setUserAddress(activity.addressInput.getText()
						.toString());
				Toast.makeText(activity.context, "数据修改成功",
						Toast.LENGTH_SHORT).show();
			}
		}
		{
			// Checked after the switch; arg1 cannot be both 1 and 2, so only one branch acts on a
			// message.
			if (msg.arg1 == 2) {
				activity.hideLoading();
				Toast.makeText(activity.context, "数据修改失败",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
