/*
 * Answers the download service's alarm broadcast by passing its intent to the expansion downloader
 * library, which starts the download service again only if a download is still needed. A failed
 * package lookup is only printed, so the alarm then does nothing.
 */
package com.belritia.extra.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

/**
 * Restarts the download service when the alarm that it set fires.
 */
public class SampleAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, SampleDownloaderService.class);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
