package com.example.itoyokado;

import android.media.MediaPlayer;
import android.widget.Toast;

/** The player could not play the file: hide the spinner and say so. */
final class VideoErrorListener implements MediaPlayer.OnErrorListener {
	final BBVideoPlayerActivity activity;

	VideoErrorListener(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		new HideLoadingDialogTask(activity).run();
		Toast.makeText(activity.context, "视频无法播放", Toast.LENGTH_SHORT).show();
		return true;
	}
}
