/*
 * Routes ad requests across a fixed priority list of network wrappers and shows the first network
 * that reports a ready ad. showInterstitial and showRewardedVideo first ask the aggregate
 * availability check, then walk the same list and display on the first match. setup and setGDPR
 * merge both lists into distinct wrappers and call each one once. The wrappers are static
 * instances shared by every call.
 */
package com.belritia.extra.ads;

import android.app.Activity;

import com.belritia.wildelephant.WildElephantSimulator;

import java.util.ArrayList;

public class AdWaterfall {
	/**
	 * One instance per network; the lists below hold these same objects, which lets setup and
	 * setGDPR de-duplicate them by reference.
	 */
	private static HeyzapAdDisplayer heyzapAds = new HeyzapAdDisplayer();
	private static KidozAdDisplayer kidozAds = new KidozAdDisplayer();
	private static SuperAwesomeAdDisplayer superAwesomeAds = new SuperAwesomeAdDisplayer();
	private static UnityAdsAdDisplayer unityAds = new UnityAdsAdDisplayer();

	/**
	 * Sets the priority order: SuperAwesome first, then Kidoz, then Unity Ads. A fresh list is
	 * built on each call.
	 */
	private static ArrayList<AbstractAdDisplayer> getInterstitialAdDisplayers() {
		ArrayList<AbstractAdDisplayer> result = new ArrayList<AbstractAdDisplayer>();
		result.add(superAwesomeAds);
		result.add(kidozAds);
		result.add(unityAds);
		return result;
	}

	/**
	 * Returns the same list in the same order, so rewarded fallback follows the interstitial
	 * priority exactly.
	 */
	private static ArrayList<AbstractAdDisplayer> getRewardedAdDisplayers() {
		return getInterstitialAdDisplayers();
	}

	public static Activity getCurrentActivity() {
		return WildElephantSimulator.oThis;
	}

	// интерстишл
	
	public static void showInterstitial() {
		if (AdWaterfall.isInterstitialAvailable()) {
			for (AbstractAdDisplayer displayer : AdWaterfall.getInterstitialAdDisplayers()) {
				if (displayer.isInterstitialAvailable()) {
					displayer.displayInterstitial();
					return;
				}
			}
		}
	}
	
	public static boolean isInterstitialAvailable() {
		for (AbstractAdDisplayer displayer : AdWaterfall.getInterstitialAdDisplayers()) {
			if (displayer.isInterstitialAvailable()) {
				return true;
			}
		}
		return false;
	}

	// видео
	
	public static void showRewardedVideo() {
		if (AdWaterfall.isRewardedVideoAvailable()) {
			for (AbstractAdDisplayer displayer : AdWaterfall.getRewardedAdDisplayers()) {
				if (displayer.isRewardedAvailable()) {
					displayer.displayRewarded();
					return;
				}
			}
		}
	}
	
	public static boolean isRewardedVideoAvailable() {
		for (AbstractAdDisplayer displayer : AdWaterfall.getRewardedAdDisplayers()) {
			WildElephantSimulator.Log("checking ad network...");
			if (displayer.isRewardedAvailable()) {
				return true;
			}
		}
		return false;
	}

	public static void setGDPR() {
		ArrayList<AbstractAdDisplayer> setupInvoked = new ArrayList<AbstractAdDisplayer>();
		for (AbstractAdDisplayer displayer : AdWaterfall.getInterstitialAdDisplayers()) {
			// contains uses equals, and none of the wrappers override it, so this compares by
			// reference. With both getters returning the same three objects, the merged list ends
			// with three entries.
			if (!setupInvoked.contains(displayer)) {
				setupInvoked.add(displayer);
			}
		}
		for (AbstractAdDisplayer displayer : AdWaterfall.getRewardedAdDisplayers()) {
			if (!setupInvoked.contains(displayer)) {
				setupInvoked.add(displayer);
			}
		}
		for (AbstractAdDisplayer displayer : setupInvoked) {
			displayer.setGDPR();
		}		
	}
	
	public static void setup() {
		// Same merge as setGDPR, so setup runs once per distinct network even when a network sits
		// in both lists.
		ArrayList<AbstractAdDisplayer> setupInvoked = new ArrayList<AbstractAdDisplayer>();
		for (AbstractAdDisplayer displayer : AdWaterfall.getInterstitialAdDisplayers()) {
			if (!setupInvoked.contains(displayer)) {
				setupInvoked.add(displayer);
			}
		}
		for (AbstractAdDisplayer displayer : AdWaterfall.getRewardedAdDisplayers()) {
			if (!setupInvoked.contains(displayer)) {
				setupInvoked.add(displayer);
			}
		}
		for (AbstractAdDisplayer displayer : setupInvoked) {
			displayer.setup();
		}

	}

}
