/* Stand-in for the Kidoz ad SDK (ad network, not rebuilt): the interstitial's listeners. */
package com.kidoz.sdk.api.ui_views.interstitial;

public abstract class BaseInterstitial {
    public interface IOnInterstitialEventListener {
        void onClosed();
        void onOpened();
        void onReady();
        void onLoadFailed();
        void onNoOffers();
    }

    public interface IOnInterstitialRewardedEventListener {
        void onRewardReceived();
        void onRewardedStarted();
    }
}
