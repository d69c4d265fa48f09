package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Messages of the video cache download: what 1 shows the cached percentage, 2 starts playing the
 * cache file, 3 reports a failed download.
 */
final class VideoPlayerHandler extends Handler {
	final BBVideoPlayerActivity activity;

	VideoPlayerHandler(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.cacheText.setText("已缓存" + activity.lastPercent + "%");
			break;
		case 2:
			activity.videoView.setVideoPath(activity.cachePath);
			activity.videoView.start();
			break;
		case 3:
			new HideLoadingDialogTask(activity).run();
			Toast.makeText(activity.context, "视频加载失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
