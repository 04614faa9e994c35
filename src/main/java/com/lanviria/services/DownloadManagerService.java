/*
 * Runs one download per start request: onStartCommand records a fresh DownloadInfo under its url
 * in the static map that getDownloadInfo reads, then a new thread streams the url into the app's
 * files directory, raising precent per chunk and setting the final status. MainActivity reads the
 * same map to avoid starting a running download twice.
 */
package com.lanviria.services;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;
import com.lanviria.utils.LogUtil;
import com.lanviria.utils.ZipUtil;
import com.lanviria.views.adpaters.GBHGameListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads a game's file into the app's files, keeping one DownloadInfo a download url. Each
 * change is shown through adapter.updateView on the main thread.
 */
public class DownloadManagerService extends Service {

	public static final String EXTRA_URL = "url";
	public static final String EXTRA_PACKAGE_NAME = "packageName";

	/** The list that shows the downloads; set by the activity that shows it. */
	public static GBHGameListAdapter adapter;

	/** Read and written on the main thread only. */
	private static final Map<String, DownloadInfo> downloadInfos = new HashMap<>();

	private final Handler handler = new Handler(Looper.getMainLooper());

	public static DownloadInfo getDownloadInfo(GameInfo gameInfo) {
		return downloadInfos.get(gameInfo.getDownloadUrl());
	}

	public static boolean isSameDownloadInfo(GameInfo gameInfo, DownloadInfo downloadInfo) {
		// TextUtils.equals counts two null urls as equal.
		return TextUtils.equals(gameInfo.getDownloadUrl(), downloadInfo.getUrl());
	}

	public static boolean isSameDownloadInfo(GameInfo gameInfo, GameInfo other) {
		return TextUtils.equals(gameInfo.getDownloadUrl(), other.getDownloadUrl());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final DownloadInfo downloadInfo = new DownloadInfo(null, intent.getStringExtra(EXTRA_URL),
				intent.getStringExtra(EXTRA_PACKAGE_NAME), 0, 0);
		// Replaces any earlier entry for the url, so a repeated download starts again from 0.
		downloadInfos.put(downloadInfo.getUrl(), downloadInfo);
		show(downloadInfo);
		new Thread(() -> download(downloadInfo)).start();
		// With START_NOT_STICKY a killed service is not restarted with a null intent.
		return START_NOT_STICKY;
	}

	/**
	 * Runs on its own thread. Ends in status 2 when the file is an archive, else 4.
	 */
	private void download(DownloadInfo downloadInfo) {
		// Uri.encode escapes the url's slashes and colons, so the whole url becomes a single file
		// name and a repeat download overwrites the same file.
		File file = new File(getFilesDir(), Uri.encode(downloadInfo.getUrl()));
		try {
			URLConnection connection = new URL(downloadInfo.getUrl()).openConnection();
			// getContentLength is -1 when the server sends no length; held as a float it makes the
			// division below fractional.
			float length = connection.getContentLength();
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				long read = 0;
				for (int n; (n = in.read(buffer)) != -1; ) {
					out.write(buffer, 0, n);
					read += n;
					// For example, a 16384-byte file gives 0.5 once 8192 bytes are read; with no
					// known length precent stays 0.
					downloadInfo.setPrecent(length > 0 ? read / length : 0);
					show(downloadInfo);
				}
			}
			// Checked after try-with-resources has closed the output, so the whole file is on
			// disk.
			downloadInfo.status = ZipUtil.isArchiveFile(file) ? 2 : 4;
		} catch (IOException e) {
			LogUtil.msg("download of " + downloadInfo.getUrl() + " failed: " + e, LogUtil.E);
			downloadInfo.status = 4;
		}
		show(downloadInfo);
	}

	private void show(final DownloadInfo downloadInfo) {
		handler.post(() -> {
			if (adapter != null) {
				adapter.updateView(downloadInfo);
			}
		});
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
