/*
 * Wraps the Heyzap SDK's interstitial and incentivized ad calls behind the common displayer
 * interface. setup starts the SDK, registers the listeners and fetches the first incentivized ad.
 * The display calls recheck availability before showing the ad on the current activity. A
 * completed incentivized ad reports a reward to the game and fetches the next one, and a hidden
 * interstitial triggers a new interstitial fetch.
 */
package com.belritia.extra.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.belritia.wildelephant.WildElephantSimulator;
import com.unity3d.ads.metadata.MetaData;

public class HeyzapAdDisplayer extends AbstractAdDisplayer {

	@Override
	public boolean isInterstitialAvailable() {
		return InterstitialAd.isAvailable();
	}

	@Override
	public boolean isRewardedAvailable() {
		return IncentivizedAd.isAvailable();
	}

	@Override
	public void displayRewarded() {
		if (isRewardedAvailable()) {
			WildElephantSimulator.Log("Heyzap rewarded show");
			IncentivizedAd.display(getCurrentActivity());
		}
	}

	@Override
	public void displayInterstitial() {
		if (isInterstitialAvailable()) {
			WildElephantSimulator.Log("Heyzap interstitial show");
			InterstitialAd.display(getCurrentActivity());
		}
	}

	@Override
	public void setGDPR() {
		WildElephantSimulator.Log("Heyzap GDPR");
		// Consent is recorded as false twice: in the Unity Ads metadata store and then in Heyzap
		// itself, so both SDKs receive the same refusal.
		MetaData gdprMetaData = new MetaData(WildElephantSimulator.oThis);
        gdprMetaData.set("gdpr.consent", false);
		gdprMetaData.commit();
		HeyzapAds.setGdprConsent(false, WildElephantSimulator.oThis);
	}

	@Override
	public void setup() {
		WildElephantSimulator.Log("Heyzap setup in process");
		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", getCurrentActivity());
		IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
			
			@Override
			public void onIncomplete(String tag) {
			}

			@Override
			public void onComplete(String tag) {
				// The reward is granted first, then another incentivized ad is fetched so the
				// network can become available again. onIncomplete grants nothing.
				WildElephantSimulator.onUserReward(false);
				IncentivizedAd.fetch();
			}
		});
		
		HeyzapAds.OnStatusListener interstitialListener = new HeyzapAds.OnStatusListener() {
		    @Override
		    public void onShow(String tag) {
		    }

		    @Override
		    public void onClick(String tag) {
		    }

		    // Fetching on hide is what makes a further interstitial available after one has been
		    // shown and closed.
		    @Override
		    public void onHide(String tag) {
		        // Ad is closed.
		    	InterstitialAd.fetch();
		    }

		    @Override
		    public void onFailedToShow(String tag) {
		    }

		    @Override
		    public void onAvailable(String tag) {
		    }

		    @Override
		    public void onFailedToFetch(String tag) {
		    }

		    @Override
		    public void onAudioStarted() {
		    }

		    @Override
		    public void onAudioFinished() {
		    }
		};
				
		// Every callback here is empty; the listener only fills the status slot for incentivized
		// ads.
		HeyzapAds.OnStatusListener incentiveListener = new HeyzapAds.OnStatusListener() {
		    @Override
		    public void onShow(String tag) {
		    }
		    @Override
		    public void onClick(String tag) {
		    }
		    @Override
		    public void onHide(String tag) {
		    }
		    @Override
		    public void onFailedToShow(String tag) {
		    }
		    @Override
		    public void onAvailable(String tag) {
		    }
		    @Override
		    public void onFailedToFetch(String tag) {
		    }
		    @Override
		    public void onAudioStarted() {
		    }
		    @Override
		    public void onAudioFinished() {
		    }
		};
		
		InterstitialAd.setOnStatusListener(interstitialListener);
		IncentivizedAd.setOnStatusListener(incentiveListener);
		// Starts loading the first incentivized ad; later ones are fetched from onComplete.
		IncentivizedAd.fetch();
	}

}
