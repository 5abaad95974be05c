package com.belritia.extra.ads;

import com.belritia.wildelephant.S3DEngine;
import com.belritia.wildelephant.WildElephantSimulator;

import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.SAVideoAd;

/**
 * Both placements are loaded in setup and reloaded after each close.
 */
public class SuperAwesomeAdDisplayer extends AbstractAdDisplayer {

	// ----- ID -----

	private static final int nInterstitialID = 38816;
	private static final int nRewardedVideoID = 38817;

	private static boolean bRewardedVideo;

	@Override
	public boolean isInterstitialAvailable() {
		// Availability is checked per placement ID.
		return SAInterstitialAd.hasAdAvailable(nInterstitialID);
	}

	@Override
	public boolean isRewardedAvailable() {
		return SAVideoAd.hasAdAvailable(nRewardedVideoID);
	}

	@Override
	public void displayRewarded() {
		if (isRewardedAvailable()) {
			WildElephantSimulator.Log("SuperAwesome rewarded show");
			// Set before play, so the video listener treats this playback's events as rewarded.
			bRewardedVideo = true;
			SAVideoAd.play(nRewardedVideoID, getCurrentActivity());
		}
	}

	@Override
	public void displayInterstitial() {
		if (isInterstitialAvailable()) {
			WildElephantSimulator.Log("SuperAwesome interstitial show");
			SAInterstitialAd.play(nInterstitialID, getCurrentActivity());
		}
	}

	@Override
	public void setGDPR() {
		WildElephantSimulator.Log("SuperAwesome GDPR");
	}

	@Override
	public void setup() {
		WildElephantSimulator.Log("SuperAwesome setup in process");

        // The SDK is initialised before the placements below are configured and loaded.
        AwesomeAds.init(S3DEngine.app, false);

        // Configuration and orientation are set before load, so the loaded ad uses them.
        SAInterstitialAd.setConfigurationProduction();
        SAInterstitialAd.setOrientationLandscape();
        SAInterstitialAd.load(nInterstitialID, getCurrentActivity());

        SAVideoAd.setConfigurationProduction();
        SAVideoAd.setOrientationLandscape();
        // The rewarded video has no close button. The reward comes on adEnded.
        SAVideoAd.disableCloseButton();
        SAVideoAd.load(nRewardedVideoID, getCurrentActivity());

        SAVideoAd.setListener(new SAInterface() {
                @Override
                public void onEvent(int placementId, SAEvent event) {
                    // Only adEnded and adClosed act. Empty or failed loads are ignored and not
                    // retried here.
                    switch (event) {
                        case adLoaded:
                            break;
                        case adEmpty:
                            // callback if the ad was empty -> no ad
                            break;
                        case adFailedToLoad:
                            // callback if the ad failed to load
                        	break;
                        case adAlreadyLoaded:
                            // callback if the ad was already loaded before this
                            // call
                        	break;

                        case adShown:
                            // the ad was shown
                            break;

                        case adFailedToShow:
                            // callback if the ad failed to show
                            break;

                        case adClicked:
                            // callback if the ad was clicked
                            break;

                        case adEnded:
                            // callback if the video has ended playing
                            if (bRewardedVideo) {
                                WildElephantSimulator.onUserReward(false);
                            }
                            break;

                        case adClosed:
                            // callback if the ad was closed
                            if (bRewardedVideo) {
                                // Load the next rewarded video after the shown one closes.
                                SAVideoAd.load(nRewardedVideoID, getCurrentActivity());
                            }
                            break;
                    }
                }
            }

        );

        SAInterstitialAd.setListener(new SAInterface() {
            @Override
            public void onEvent(int placementId, SAEvent event) {
                switch (event) {
                    case adLoaded:
                        // callback if the ad was loaded > ad is available
                        break;
                    case adEmpty:
                        // callback if the ad was empty -> no ad
                        break;
                    case adFailedToLoad:
                        // callback if the ad failed to load
                        break;
                    case adAlreadyLoaded:
                        // callback if the ad was already loaded before this
                        // call
                        break;
                    case adShown:
                        // the ad was shown
                        break;
                    case adFailedToShow:
                        // callback if the ad failed to show
                        break;
                    case adClicked:
                        // callback if the ad was clicked
                        break;
                    case adEnded:
                        // callback if the video has ended playing
                        break;
                    case adClosed:
                        // callback if the ad was closed
                        SAInterstitialAd.load(nInterstitialID, getCurrentActivity());
                        break;
                }
            }
        });

		
	}

}
