/* Stand-in for the Heyzap ad SDK (ad network, not rebuilt): rewarded ads, watched to the end on the main thread. */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IncentivizedAd {
    private static HeyzapAds.OnStatusListener sListener;
    private static HeyzapAds.OnIncentiveResultListener sResultListener;
    private static boolean sAvailable;

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        sListener = listener;
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
        sResultListener = listener;
    }

    public static void fetch() {
        sAvailable = HeyzapAds.fill;
    }

    public static boolean isAvailable() {
        return sAvailable;
    }

    public static void display(Activity activity) {
        if (sAvailable) {
            sAvailable = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                sListener.onShow(null);
                sResultListener.onComplete(null);
                sListener.onHide(null);
            });
        }
    }
}
