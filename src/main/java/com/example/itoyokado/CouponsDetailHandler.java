/*
 * Main-thread handler for CouponsDetailActivity that switches on arg1. Code 3 sets the banner from
 * a downloaded Bitmap, code 8 reads the claim reply, and code 9 reports a failed claim.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalreza.frameworks.crashdownload.ToastUtils;

final class CouponsDetailHandler extends Handler {
	final CouponsDetailActivity activity;

	CouponsDetailHandler(CouponsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.arg1) {

		case 3: // 下载图片.
			if (msg.obj != null) {
				Bitmap bm = (Bitmap) msg.obj;
				activity.bannerImage.setImageBitmap(bm);
			}

			break;

		case 9: // 优惠卷领取
			ToastUtils.show(activity.context, "优惠券领取失败");
			break;

		case 8: // 优惠卷领取
			// A null reply gets the same failure toast as ERR.
			if (msg.obj != null) {
				String result = msg.obj.toString();
				// OK swaps the claim button for the stamp image. Replies other than OK, EXIST and
				// ERR show nothing.
				if (result.equals("EXIST")) {
					ToastUtils.show(activity.context, "您已经领取过优惠券了");
				} else if (result.equals("OK")) {
					ToastUtils.show(activity.context, "恭喜,您成功领取了优惠券");
					activity.receiveButton.setVisibility(View.GONE);
					activity.stampImage.setVisibility(View.VISIBLE);
				} else if (result.equals("ERR")) {
					ToastUtils.show(activity.context, "优惠券领取失败");
				}
			} else {
				ToastUtils.show(activity.context, "优惠券领取失败");
			}

			break;

		default:
			break;
		}
	}
}
