/*
 * Handles the clear-cache dialog's confirm button: it empties the image and the video directory
 * named by AppConfig, then shows a toast.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.example.data.AppConfig;
import com.jalreza.frameworks.crashdownload.ToastUtils;

import java.io.File;

/** 清除缓存: 删除缓存的图片和视频文件 */
final class ClearCacheListener implements DialogInterface.OnClickListener {
	final AboutActivity activity;

	ClearCacheListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		deleteFiles(new File(AppConfig.getImageDirectory()));
		deleteFiles(new File(AppConfig.getVideoDirectory()));
		ToastUtils.show(activity.context, "缓存已清除");
	}

	/**
	 * Recurses into subdirectories before deleting them, so they are empty by then; a missing
	 * directory gives null from listFiles and is skipped. The directory passed in is kept.
	 */
	private static void deleteFiles(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteFiles(file);
			}
			file.delete();
		}
	}
}
