/*
 * Stand-in for the APK expansion downloader library's service (not served). Before any download
 * it checks the licence with the app's public key and salt against Google Play's licence server,
 * whose stand-in always refuses: the service stops, unlicensed.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class DownloaderService extends Service {
    private static final String TAG = "LVLDL";

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "download service started: checking the licence");
        if (!isLicensed(getPackageName(), getPublicKey(), getSALT())) {
            Log.w(TAG, "unlicensed: Google Play's licence server refused, no download");
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /** Google Play's licence server (stand-in): it always refuses. */
    private static boolean isLicensed(String packageName, String publicKey, byte[] salt) {
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
