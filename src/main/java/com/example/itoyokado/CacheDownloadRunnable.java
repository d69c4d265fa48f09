/*
 * Runs off the UI thread to copy a remote video into a local cache file, sharing totalBytes,
 * lastBytes, lastPercent and cacheProgress with the player activity, which reads them when its
 * uiHandler gets a message. Message 1 reports progress, 2 asks for playback to start, and 3
 * reports a failure; the activity's backPressed flag ends the copy early.
 */
package com.example.itoyokado;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads remoteUrl into cachePath, reporting the cached percentage to uiHandler. Playback starts
 * once MIN_CACHE_BYTES are cached, or when a shorter file is complete. Back stops the download.
 */
final class CacheDownloadRunnable implements Runnable {
	final BBVideoPlayerActivity activity;

	CacheDownloadRunnable(BBVideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		boolean started = false;
		try {
			URLConnection conn = new URL(activity.remoteUrl).openConnection();
			conn.connect();
			activity.totalBytes = conn.getContentLength();
			InputStream in = conn.getInputStream();
			try {
				File cache = new File(activity.cachePath);
				cache.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(cache);
				try {
					byte[] buf = new byte[8192];
					activity.lastBytes = 0;
					// Stops at end of stream, on a zero-length read, or once backPressed is set; a
					// cancelled copy also skips the completion messages below.
					for (int n; !activity.backPressed && (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
						activity.lastBytes += n;
						// Example: 3,000,000 of 6,000,000 bytes gives 50; an unknown length (-1)
						// keeps it at 0 until the end.
						int percent = activity.totalBytes > 0 ? (int) (activity.lastBytes * 100 / activity.totalBytes) : 0;
						if (percent != activity.lastPercent) {
							activity.lastPercent = percent;
							activity.uiHandler.sendEmptyMessage(1);
						}
						if (!started && activity.lastBytes >= BBVideoPlayerActivity.MIN_CACHE_BYTES) {
							started = true;
							activity.uiHandler.sendEmptyMessage(2);
						}
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			if (!activity.backPressed) {
				activity.cacheProgress = 100;
				activity.lastPercent = 100;
				activity.uiHandler.sendEmptyMessage(1);
				// A file shorter than MIN_CACHE_BYTES never started playback inside the loop, so
				// it starts here.
				if (!started) {
					activity.uiHandler.sendEmptyMessage(2);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.uiHandler.sendEmptyMessage(3);
		}
	}
}
