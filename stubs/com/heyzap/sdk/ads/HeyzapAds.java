/*
 * Stand-in for the Heyzap ad SDK (ad network, not rebuilt): start() fetches the first
 * interstitial; a test's own call can set fill to false.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Context;

public class HeyzapAds {
    /** Whether the network has an ad to give a fetch. */
    public static boolean fill = true;
    /** The consent that was last given; null until one is. */
    public static Boolean gdprConsent;

    public interface OnStatusListener {
        void onShow(String tag);
        void onClick(String tag);
        void onHide(String tag);
        void onFailedToShow(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    public interface OnIncentiveResultListener {
        void onComplete(String tag);
        void onIncomplete(String tag);
    }

    public static void start(String publisherId, Activity activity) {
        InterstitialAd.fetch();
    }

    public static void setGdprConsent(boolean consent, Context context) {
        gdprConsent = consent;
    }
}
