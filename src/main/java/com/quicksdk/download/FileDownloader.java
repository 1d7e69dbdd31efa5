/*
 * Tracks one file download for an activity. The constructor resolves and creates the save
 * directory, start2 launches a DownloadThread that receives this object, and pause sets a flag.
 * The progress fields are package-visible and are read through getTotalSize and getDownloadedSize.
 */
package com.quicksdk.download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;

import com.quicksdk.utility.AppConfig;

import java.io.File;

public final class FileDownloader {
	private static final String TAG = "BaseLib U";

	boolean finished = false;
	boolean paused = false;

	public String fileName = "";
	String saveDir = "";
	int downloadedSize = 0;
	int totalSize = 0;

	Handler handler;

	private Activity activity;

	public FileDownloader(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;

		// getSaveDir uses activity, so the assignment above must come first.
		this.saveDir = getSaveDir();
	}

	private void deleteTempFile() {
		File localfile = new File(saveDir, fileName);
		if (localfile.exists()) {
			localfile.delete();
		}
	}

	public final void pause() {
		paused = true;
	}

	public final void start2(String savedir, String fileName) {
		// start a new download thread unless the download has finished
		if (!finished) {
			new DownloadThread(this, savedir, fileName).start();
		}
	}

	public final int getTotalSize() {
		return totalSize;
	}

	public final int getDownloadedSize() {
		return downloadedSize;
	}

	public final String getSaveDir() {
		String saveDir = "/quicksdk/" + AppConfig.getInstance().getProductCode();
		// Uses external storage only when it is mounted, otherwise the app cache; for example,
		// product code abc gives the external root plus /quicksdk/abc.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			saveDir = Environment.getExternalStorageDirectory() + saveDir;
		} else {
			saveDir = activity.getCacheDir() + saveDir;
		}
		File dir = new File(saveDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		return saveDir;
	}

}
