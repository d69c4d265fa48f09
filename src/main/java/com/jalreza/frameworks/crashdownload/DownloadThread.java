/*
 * Downloads one inclusive byte range of a URL into a shared file at the same offset. It sends an
 * HTTP Range header and writes through a RandomAccessFile opened in "rw" mode, so several threads
 * can fill separate parts of one file. Another thread polls progress through the volatile fields.
 * finished becomes true only when the loop exits without an IOException.
 */
package com.jalreza.frameworks.crashdownload;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadThread extends Thread {
	private static final int BUFFER_SIZE = 1024;
	private URL url;
	private File file;
	private int start;
	private int end;
	private volatile boolean finished = false;
	private volatile int downloadedBytes = 0;
	private int position;

	public DownloadThread(URL url, File outputFile, int startPos, int endPos) {
		this.url = url;
		this.file = outputFile;
		this.start = startPos;
		this.position = startPos;
		this.end = endPos;
	}

	public boolean isFinished() {
		return finished;
	}

	public int getDownloaded() {
		return downloadedBytes;
	}

	public void run() {
		BufferedInputStream bis = null;
		RandomAccessFile fos = null;

		byte[] buf = new byte[BUFFER_SIZE];

		URLConnection con = null;
		try {
			con = this.url.openConnection();
			con.setAllowUserInteraction(true);

			con.setRequestProperty("Range", "bytes=" + this.start + "-"
					+ this.end);
			fos = new RandomAccessFile(this.file, "rw");
			// Seeking to the range start puts this part's bytes at their own offset in the file.
			fos.seek(this.start);

			bis = new BufferedInputStream(con.getInputStream());

			// The loop also ends early if the stream runs out, and the part still counts as
			// finished.
			while (position <= this.end) {
				int len = bis.read(buf, 0, BUFFER_SIZE);
				if (len == -1) {
					break;
				}
				fos.write(buf, 0, len);
				this.position += len;
				// Counts only the bytes inside the range: with range 0-199 and one 1024-byte read,
				// position becomes 1024, so 1024 - 825 + 1 = 200 is added.
				if (position > this.end)
					downloadedBytes += len - (position - this.end) + 1;
				else
					downloadedBytes += len;

			}
			this.finished = true;

		} catch (IOException e) {
			Log.d(getName() + " Error:", e.getMessage());
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					Log.d(getName() + " Error:", String.valueOf(e.getMessage()));
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					Log.d(getName() + " Error:", String.valueOf(e.getMessage()));
				}
			}
		}

	};
}
