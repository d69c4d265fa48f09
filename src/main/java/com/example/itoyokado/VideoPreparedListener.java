package com.example.itoyokado;

import android.media.MediaPlayer;

/** The cached video is ready: hide the spinner and play. */
final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final BBVideoPlayerActivity activity;

	VideoPreparedListener(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		activity.prepared = true;
		new HideLoadingDialogTask(activity).run();
		activity.videoView.start();
	}
}
