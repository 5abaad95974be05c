/*
 * Stand-in for the APK expansion downloader library (not served): a download is required when the
 * game's expansion file, main.<versionCode>.<package>.obb in the app's OBB folder on shared storage
 * (Android/obb/<package>), is missing.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Environment;
import android.os.Parcelable;

import java.io.File;

public class DownloaderClientMarshaller {
    /** Starts the download service when the expansion file is missing, and tells whether it did. */
    public static boolean startDownloadServiceIfRequired(Context context, Parcelable notificationClient,
            Class<?> serviceClass) throws NameNotFoundException {
        String packageName = context.getPackageName();
        int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        File obbFolder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName);
        if (new File(obbFolder, "main." + versionCode + "." + packageName + ".obb").exists()) {
            return false;
        }
        Intent service = new Intent(context, serviceClass);
        service.putExtra("notificationClient", notificationClient);
        context.startService(service);
        return true;
    }
}
