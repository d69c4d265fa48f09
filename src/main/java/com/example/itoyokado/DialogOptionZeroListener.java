/*
 * Dialog button handler that calls the activity's setShareInfo with choice 0, passing the info
 * text, content text and image URL captured when it was built.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class DialogOptionZeroListener implements DialogInterface.OnClickListener {
	final InformationDetailActivity activity;
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Only the leading 0 differs from DialogOptionOneListener; the dialog and which arguments
		// are not read, and titleText is not passed.
		activity.setShareInfo(0, infoText, contentText,
				imageUrl);
	}

	DialogOptionZeroListener(final InformationDetailActivity a, String titleText,
			String infoText, String contentText, String imageUrl) {
		this.activity = a;
		this.titleText = titleText;
		this.infoText = infoText;
		this.imageUrl = imageUrl;
		this.contentText = contentText;
	}

	private final String titleText;
	private final String infoText;
	private final String contentText;
	private final String imageUrl;
}
