/*
 * Splits the URL's content length among threadCount DownloadThreads that write into one file. It
 * then polls them once a second, summing their byte counts and sending the handler a message with
 * what 7000 and arg1 set to the total. Polling stops when every part reports finished, or when
 * cancelled is set from outside. It also stops, setting cancelled, when a part's thread has died
 * unfinished. Any exception, including an interrupted sleep, ends run without a report.
 */
package com.jalreza.frameworks.crashdownload;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;

public final class MultiThreadDownloader extends Thread {

	String url;
	String path;
	private int threadCount = 5;
	private int chunkSize;
	private int remainder;
	public int downloaded = 0;
	public int totalSize = 0;
	public Boolean cancelled = false;
	private Handler handler;
	String label;

	private MultiThreadDownloader(String url, int threadCount, String path,
			Handler handler) {
		this.url = url;
		this.threadCount = threadCount;

		this.path = path;

		this.handler = handler;
	}

	public final void run() {

		DownloadThread[] threads = new DownloadThread[threadCount];

		try {
			URL postUrl = new URL(url);

			URLConnection urlConnection = postUrl.openConnection();
			// getContentLength returns -1 when the length is unknown, which gives chunkSize 0 and
			// an end of -2 for the last part.
			totalSize = urlConnection.getContentLength();

			chunkSize = totalSize / threadCount;
			remainder = totalSize % threadCount;

			File outputFile = new File(path);

			for (int i = 0; i < threadCount; i++) {

				// Ranges are inclusive; the last one also takes the remainder. totalSize 1003 with 5 threads gives
				// chunkSize 200 and remainder 3, so ranges run 0-199 through 800-1002.
				int startPos = i * chunkSize;
				int endPos = (i == threadCount - 1) ? totalSize - 1 : (i + 1) * chunkSize - 1;
				DownloadThread downloadThread = new DownloadThread(postUrl,
						outputFile, startPos, endPos);

				downloadThread.setName("Thread" + i);
				downloadThread.start();
				threads[i] = downloadThread;
			}

			boolean finished = false;

			while (!finished) {

				if (cancelled) {
					break;
				}
				Log.e("下载中", "总大小" + totalSize + "|已经下载" + remainder + "|finished"
						+ finished);
				// Counting starts at zero, so the sum reaches totalSize when every chunk
				// completes: 4 × 200 + 203 = 1003.
				downloaded = 0;
				finished = true;
				for (int i = 0; i < threads.length; i++) {
					downloaded += threads[i].getDownloaded();
					// read before isFinished: a part that ended unfinished failed and never finishes
					boolean ended = !threads[i].isAlive();

					if (!threads[i].isFinished()) {
						finished = false;
						if (ended) {
							cancelled = true;
						}
					}
				}
				if (cancelled) {
					break;
				}
				// One progress message goes out on each poll, including the last one, which
				// reports the full total.
				android.os.Message message = handler.obtainMessage();
				message.what = 7000;
				message.arg1 = downloaded;
				handler.sendMessage(message);
				Log.e("发送消息", "总大小" + totalSize + "|已经下载" + downloaded
						+ "|finished" + finished);
				// The one-second sleep sets how often progress is reported.
				sleep(1000);
			}

		} catch (Exception e) {

		}

	}
}
