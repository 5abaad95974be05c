/* Stand-in for the Kidoz ad SDK (ad network, not rebuilt); a test's own call can set fill to false. */
package com.kidoz.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kidoz.sdk.api.interfaces.SDKEventListener;

public class KidozSDK {
    /** Whether the network has an ad to give a load. */
    public static boolean fill = true;

    private static SDKEventListener sListener;

    public static void setSDKListener(SDKEventListener listener) {
        sListener = listener;
    }

    public static void initialize(Activity activity, String publisherId, String securityToken) {
        new Handler(Looper.getMainLooper()).post(() -> sListener.onInitSuccess());
    }
}
