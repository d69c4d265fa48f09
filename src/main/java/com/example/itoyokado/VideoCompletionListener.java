package com.example.itoyokado;

import android.media.MediaPlayer;

/**
 * The end of the cached part was reached: done when the whole file is cached, else reopen the
 * grown cache file at the same position.
 */
final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final BBVideoPlayerActivity activity;

	VideoCompletionListener(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		if (activity.cacheProgress >= 100 || activity.backPressed) {
			activity.completed = true;
			return;
		}
		int position = activity.videoView.getCurrentPosition();
		activity.videoView.setVideoPath(activity.cachePath);
		activity.videoView.seekTo(position);
		activity.videoView.start();
	}
}
