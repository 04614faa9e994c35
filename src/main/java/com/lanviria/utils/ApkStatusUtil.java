package com.lanviria.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.TextView;

import com.lanviria.core.db.greendao.DownloadInfo;
import com.lanviria.core.db.greendao.GameInfo;
import com.lanviria.services.DownloadManagerService;

import java.util.List;

public class ApkStatusUtil {

	/**
	 * Sets each game's status: 1 when its package is installed, else its download's status, else
	 * 4.
	 */
	public static void getStatuss(Context context, List<GameInfo> gameInfos) {
		if (gameInfos == null) {
			return;
		}
		PackageManager pm = context.getPackageManager();
		for (GameInfo gameInfo : gameInfos) {
			DownloadInfo downloadInfo = DownloadManagerService.getDownloadInfo(gameInfo);
			int status = downloadInfo != null ? downloadInfo.status : 4;
			try {
				if (gameInfo.getPackageName() != null) {
					pm.getPackageInfo(gameInfo.getPackageName(), 0);
					status = 1;
				}
			} catch (PackageManager.NameNotFoundException e) {
				// Not installed: the download's status stands.
			}
			gameInfo.setStatus(status);
		}
	}

	/**
	 * The enabled look of a download button: white text on the given colour.
	 */
	public static void enableButtonState(Context context, TextView button, int color) {
		button.setEnabled(true);
		button.setBackgroundColor(color);
		button.setTextColor(Color.WHITE);
	}
}
