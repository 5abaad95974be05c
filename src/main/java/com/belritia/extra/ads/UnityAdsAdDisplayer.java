/*
 * Adapts Unity Ads to the displayer interface through two placement names, one for interstitial
 * videos and one for rewarded videos. Availability is the SDK's ready state for the placement.
 * setup initializes the SDK with a listener whose only action is rewarding a completed rewarded
 * placement. setGDPR stores consent as false in Unity Ads metadata.
 */
package com.belritia.extra.ads;

import com.belritia.wildelephant.WildElephantSimulator;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

public class UnityAdsAdDisplayer extends AbstractAdDisplayer {

	/**
	 * The finish callback compares against this name to tell rewarded plays apart from
	 * interstitial plays.
	 */
	private static String rewardedVideoAd = "rewardedVideo";
	private static String videoAd = "video";

	@Override
	public boolean isInterstitialAvailable() {
		return UnityAds.isReady(videoAd);
	}

	@Override
	public boolean isRewardedAvailable() {
		return UnityAds.isReady(rewardedVideoAd);
	}

	@Override
	public void displayRewarded() {
		if (isRewardedAvailable()) {
			WildElephantSimulator.Log("UnityAds rewarded show");
			UnityAds.show(getCurrentActivity(), rewardedVideoAd);			
		}
	}

	@Override
	public void displayInterstitial() {
		if (isInterstitialAvailable()) {
			WildElephantSimulator.Log("UnityAds interstitial show");
			UnityAds.show(getCurrentActivity(), videoAd);			
		}
	}

	@Override
	public void setGDPR() {
		WildElephantSimulator.Log("UnityAds GDPR");
		MetaData gdprMetaData = new MetaData(WildElephantSimulator.oThis);
        gdprMetaData.set("gdpr.consent", false);
		gdprMetaData.commit();
	}

	@Override
	public void setup() {
		WildElephantSimulator.Log("UnityAds setup in process");
		UnityAds.initialize(getCurrentActivity(), "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
			@Override
			public void onUnityAdsReady(String placementId) {
			}
			
			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			}

			@Override
			public void onUnityAdsStart(String placementId) {
			}
			
			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
			    // Only a COMPLETED finish on the rewarded placement pays out. A skipped or errored
			    // finish, or any finish on the plain video placement, grants nothing.
			    if (placementId.equals(rewardedVideoAd) && result == UnityAds.FinishState.COMPLETED) {
			    	WildElephantSimulator.onUserReward(false);
			    }
			}
		});
	}

}
