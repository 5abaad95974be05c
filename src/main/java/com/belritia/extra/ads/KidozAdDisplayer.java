/*
 * Wraps the Kidoz SDK, which serves both interstitials and rewarded videos through
 * KidozInterstitial objects. setup registers an init listener and then initializes the SDK. The
 * two ad objects are created, given listeners and asked to load only when init succeeds. Until
 * then both fields stay null, so the availability checks report false instead of throwing. Each ad
 * reloads itself when closed, and a received reward is passed on to the game.
 */
package com.belritia.extra.ads;

import com.kidoz.sdk.api.KidozInterstitial;
import com.kidoz.sdk.api.KidozSDK;
import com.kidoz.sdk.api.interfaces.SDKEventListener;
import com.kidoz.sdk.api.ui_views.interstitial.BaseInterstitial;
import com.belritia.wildelephant.WildElephantSimulator;

public class KidozAdDisplayer extends AbstractAdDisplayer {

    /**
     * These fields are static, so every instance shares them. They are assigned in the init
     * success callback and stay null before that or if init fails.
     */
    public static KidozInterstitial mKidozInterstitial;
    public static KidozInterstitial mKidozRewarded;

	@Override
	public boolean isInterstitialAvailable() {
		return mKidozInterstitial != null && mKidozInterstitial.isLoaded();
	}

	@Override
	public boolean isRewardedAvailable() {
		return mKidozRewarded != null && mKidozRewarded.isLoaded();
	}

	@Override
	public void displayRewarded() {
		if (isRewardedAvailable()) {
			WildElephantSimulator.Log("Kidoz rewarded show");
			mKidozRewarded.show();
		}
	}

	@Override
	public void displayInterstitial() {
		if (this.isInterstitialAvailable()) {
			WildElephantSimulator.Log("Kidoz interstitial show");
			KidozAdDisplayer.mKidozInterstitial.show();
		}
	}

	@Override
	public void setGDPR() {
		WildElephantSimulator.Log("KIDOZ GDPR");
	}

	@Override
	public void setup() {
		WildElephantSimulator.Log("KIDOZ setup in process");
		// The listener is set before initialize, so the init result has a receiver when it
		// arrives.
		KidozSDK.setSDKListener(new SDKEventListener() {
			@Override
			public void onInitSuccess() {
				KidozAdDisplayer.mKidozInterstitial = new KidozInterstitial(WildElephantSimulator.oThis, KidozInterstitial.AD_TYPE.INTERSTITIAL);
				KidozAdDisplayer.mKidozRewarded = new KidozInterstitial(WildElephantSimulator.oThis, KidozInterstitial.AD_TYPE.REWARDED_VIDEO);

				KidozAdDisplayer.mKidozInterstitial.setOnInterstitialEventListener(new BaseInterstitial.IOnInterstitialEventListener() {
					
					@Override
					public void onReady() {
					}
					
					@Override
					public void onOpened() {
					}
					
					@Override
					public void onNoOffers() {
					}
					
					@Override
					public void onLoadFailed() {
					}
					
					@Override
					public void onClosed() {
						// Reloads after close so the next interstitial is ready for the waterfall.
						KidozAdDisplayer.mKidozInterstitial.loadAd();
					}
				});
				
				KidozAdDisplayer.mKidozRewarded.setOnInterstitialEventListener(new BaseInterstitial.IOnInterstitialEventListener() {
					
					@Override
					public void onReady() {
					}
					
					@Override
					public void onOpened() {
					}
					
					@Override
					public void onNoOffers() {
					}
					
					@Override
					public void onLoadFailed() {
					}
					
					@Override
					public void onClosed() {
						KidozAdDisplayer.mKidozRewarded.loadAd();
					}
				});
				KidozAdDisplayer.mKidozRewarded.setOnInterstitialRewardedEventListener(new BaseInterstitial.IOnInterstitialRewardedEventListener() {
					
				    @Override
				    public void onRewardedStarted() {
				    }

				    @Override
				    public void onRewardReceived() {
						// Only this callback grants the reward. onClosed merely reloads, so
						// closing without a reward event pays nothing.
						WildElephantSimulator.onUserReward(false);
				    }
				});

				// The loads start only after both listeners are attached, so load and close events
				// reach them.
				KidozAdDisplayer.mKidozRewarded.loadAd();
				KidozAdDisplayer.mKidozInterstitial.loadAd();
			}
			
			@Override
			public void onInitError(String error) {
			}
		});
		KidozSDK.initialize(WildElephantSimulator.oThis, "YOUR_KIDOZ_PUBLISHER_ID", "YOUR_KIDOZ_SECURITY_TOKEN");			
	}

}
