/*
 * Counterpart of ShareModeOneClickListener that passes 0 as shareContent's first argument. The
 * title, description and URL are fixed at construction and used for any button index the dialog
 * reports.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

class ShareModeZeroClickListener implements android.content.DialogInterface.OnClickListener {


	private final String shareUrl;
	private final String imagePath;
	private final String shareTitle;
	private final String shareDesc;
	final NewInfoDtActivity activity;
	
	ShareModeZeroClickListener(NewInfoDtActivity newinfodtactivity, String imagePath,String title,String desc,String url) {
		super();
		activity = newinfodtactivity;
		this.imagePath = imagePath;
		this.shareTitle= title;
		this.shareDesc = desc;
		this.shareUrl = url;
	}

	public void onClick(DialogInterface dialoginterface, int i){
		activity.shareContent(0, shareTitle, shareDesc, shareUrl);

	}

}
