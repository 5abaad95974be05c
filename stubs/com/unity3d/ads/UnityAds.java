/*
 * Stand-in for the Unity Ads SDK (ad network, not rebuilt): once initialized, a placement is ready
 * when the network has fill (a test's own call can set fill to false). Showing it runs the events
 * of a completed view on the main thread; the SDK then loads the placement's next ad itself.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    /** Whether the network has an ad to give. */
    public static boolean fill = true;

    private static IUnityAdsListener sListener;
    private static final Set<String> sShowing = new HashSet<>();

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        sListener = listener;
    }

    public static boolean isReady(String placementId) {
        return sListener != null && fill && !sShowing.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        sShowing.add(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            sListener.onUnityAdsStart(placementId);
            sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            sShowing.remove(placementId);
            sListener.onUnityAdsReady(placementId);
        });
    }
}
