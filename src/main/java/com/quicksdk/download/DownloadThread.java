/*
 * Runs one HTTP download on its own thread, writing progress into the shared FileDownloader's
 * fields and posting progress, done or failed messages to its handler. When part of the file is
 * already saved, it asks for the remaining bytes with a Range header and appends them. A 200 reply
 * restarts from zero. Setting the downloader's paused flag stops the loop after the current read
 * and leaves the saved bytes for the next run to resume from.
 */
package com.quicksdk.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file for a FileDownloader, continuing from the bytes already saved, and tells
 * its handler how it goes.
 */
public class DownloadThread extends Thread {
	private static final String TAG = "BaseLib U";

	/** Handler message codes; a progress message carries the downloaded and total sizes as arg1 and arg2. */
	public static final int MSG_PROGRESS = 1;
	public static final int MSG_DONE = 2;
	public static final int MSG_FAILED = 3;

	private final FileDownloader downloader;
	private final String savedir;
	private final String fileName;

	public DownloadThread(FileDownloader downloader, String savedir, String fileName) {
		this.downloader = downloader;
		this.savedir = savedir;
		this.fileName = fileName;
	}

	@Override
	public void run() {
		downloader.paused = false;
		HttpURLConnection conn = null;
		try {
			URL url = new URL(fileName);
			String path = url.getPath();
			downloader.fileName = path.substring(path.lastIndexOf('/') + 1);
			File file = new File(savedir, downloader.fileName);
			long saved = file.length();
			conn = (HttpURLConnection) url.openConnection();
			if (saved > 0) {
				conn.setRequestProperty("Range", "bytes=" + saved + "-");
			}
			int code = conn.getResponseCode();
			// Only 200 and 206 are accepted. Any other code becomes an IOException and so a
			// MSG_FAILED message.
			if (code == HttpURLConnection.HTTP_OK) {
				saved = 0; // the server sent the whole file
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				throw new IOException("HTTP " + code + " for " + fileName);
			}
			downloader.downloadedSize = (int) saved;
			// The total is the resumed offset plus this response's length; for example, 3000 bytes
			// saved and a 3000-byte 206 body give 6000.
			downloader.totalSize = (int) saved + conn.getContentLength();
			byte[] buffer = new byte[8192];
			int n;
			// The second argument appends only when resuming, so a 200 reply truncates any partial
			// file before writing.
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, saved > 0)) {
				// Paused is checked after each read, so a chunk read after pausing is dropped
				// unwritten. The next run still resumes correctly, because it starts from the
				// file's length.
				while ((n = in.read(buffer)) != -1 && !downloader.paused) {
					out.write(buffer, 0, n);
					downloader.downloadedSize += n;
					downloader.handler.obtainMessage(MSG_PROGRESS, downloader.downloadedSize, downloader.totalSize)
							.sendToTarget();
				}
			}
			// A paused run sends neither done nor failed. Only reading to the end of the stream
			// marks the downloader finished.
			if (!downloader.paused) {
				downloader.finished = true;
				downloader.handler.sendEmptyMessage(MSG_DONE);
			}
		} catch (IOException e) {
			Log.e(TAG, "download failed: " + e);
			downloader.handler.sendEmptyMessage(MSG_FAILED);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
