/*
 * Stand-in for the Kidoz ad SDK (ad network, not rebuilt): a load readies the ad when the network
 * has fill; showing it runs the events of a completed view on the main thread, and it is no longer
 * loaded until loaded again.
 */
package com.kidoz.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial;

public class KidozInterstitial extends BaseInterstitial {
    public enum AD_TYPE { INTERSTITIAL, REWARDED_VIDEO }

    private final AD_TYPE mType;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IOnInterstitialEventListener mListener;
    private IOnInterstitialRewardedEventListener mRewardedListener;
    private boolean mLoaded;

    public KidozInterstitial(Activity activity, AD_TYPE type) {
        mType = type;
    }

    public void setOnInterstitialEventListener(IOnInterstitialEventListener listener) {
        mListener = listener;
    }

    public void setOnInterstitialRewardedEventListener(IOnInterstitialRewardedEventListener listener) {
        mRewardedListener = listener;
    }

    public void loadAd() {
        mLoaded = KidozSDK.fill;
        mHandler.post(() -> {
            if (mLoaded) {
                mListener.onReady();
            } else {
                mListener.onNoOffers();
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        mHandler.post(() -> {
            mListener.onOpened();
            if (mType == AD_TYPE.REWARDED_VIDEO && mRewardedListener != null) {
                mRewardedListener.onRewardedStarted();
                mRewardedListener.onRewardReceived();
            }
            mListener.onClosed();
        });
    }
}
