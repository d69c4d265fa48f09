/*
 * Dispatches ScratchCardActivity messages by arg1, not what. Code 1 passes the query reply to
 * handleLoadResult unless it is the network error marker. Code 7 stores the loaded background
 * bitmap, shows the scratch button and builds the scratch view. Code 3 shows a bitmap in
 * cardImage, code 8 opens the prize dialog, and codes 2 and 6 hide loading and show a load failure
 * toast.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

final class ScratchCardHandler extends Handler
{
	final ScratchCardActivity activity;

	ScratchCardHandler(ScratchCardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Senders must set arg1; ScratchCardResultNotifier sets it to 1.
		switch (msg.arg1) {
		case 1:
			if (msg.obj.toString().equals(WebServiceClient.NETWORK_ERROR)) {
				NetworkUtils.showNetworkError(this.activity.context);
			} else {
				String resp = msg.obj.toString();
				activity.handleLoadResult(resp);
			}
			break;
		case 5:
			if (msg.obj.toString().equals(WebServiceClient.NETWORK_ERROR)) {
				NetworkUtils.showNetworkError(this.activity.context);
			} else {
				msg.obj.toString();
			}
			break;
		case 7:
			this.activity.hideLoading();
			// A null bitmap still hides loading but leaves the scratch button and view unchanged.
			if (msg.obj != null) {
				this.activity.backgroundBitmap = ((Bitmap) msg.obj);
				this.activity.btnScratch.setVisibility(0);
				activity.buildScratchView();
			}
			break;
		case 6:
			this.activity.hideLoading();
			Toast.makeText(this.activity.context, "数据获取失败",
					Toast.LENGTH_SHORT).show();
			break;
		case 8:
			activity.showPrizeDialog();
			break;
		case 3:
			if (msg.obj != null) {
				Bitmap bp = (Bitmap) msg.obj;
				this.activity.cardImage.setImageBitmap(bp);
			}
			break;
		case 2:
			this.activity.hideLoading();
			Toast.makeText(this.activity.context, "数据获取失败",
					Toast.LENGTH_SHORT).show();
		}
	}

}
