/*
 * Defines the contract each ad network wrapper implements: availability checks, display calls,
 * consent handling and initialization, plus a shared activity lookup.
 */
package com.belritia.extra.ads;

import android.app.Activity;

abstract class AbstractAdDisplayer {

	public abstract boolean isInterstitialAvailable();
	public abstract boolean isRewardedAvailable();
	public abstract void displayInterstitial();
	public abstract void displayRewarded();
	public abstract void setGDPR();
	public abstract void setup();
	
	public final Activity getCurrentActivity() {
		return AdWaterfall.getCurrentActivity();
	}
}
