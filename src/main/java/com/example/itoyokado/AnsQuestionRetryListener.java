package com.example.itoyokado;

import android.content.DialogInterface;

/**
 * 朋友圈 in the share dialog: shares the result to the timeline (scene 1), the twin of
 * AnsQuestionActionClickListener (scene 0).
 */
final class AnsQuestionRetryListener implements DialogInterface.OnClickListener {
	final AnsQuestionActivity activity;
	private final String cxInfo;
	private final String des;
	private final String imgPath;
	private final String path;

	AnsQuestionRetryListener(AnsQuestionActivity activity, String cxInfo, String des, String imgPath, String path) {
		this.activity = activity;
		this.cxInfo = cxInfo;
		this.des = des;
		this.imgPath = imgPath;
		this.path = path;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.shareWeChat(1, des, imgPath, path);
	}
}
