/*
 * Checks the ad waterfall against the three networks' test doubles, whose static fill flags decide
 * whether each has an ad. The first network with fill is the one shown, and a network without fill
 * is passed over. Only rewarded videos call the engine's reward. The privacy and child modes set
 * the consent and audience flags.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belritia.extra.ads.AdWaterfall;
import com.kidoz.sdk.api.KidozSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.superawesome.sdk.publisher.AwesomeAds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Fill flags and committed metadata are static, so each test turns every network's fill back
	 * on and clears the metadata before launching.
	 */
	@Before
	public void launch() throws Exception {
		AwesomeAds.fill = true;
		KidozSDK.fill = true;
		UnityAds.fill = true;
		MetaData.committed.clear();
		Start.launch();
	}

	/** The ads that were shown, by network and kind. */
	private static List<String> shown() {
		// Keeps only the app-tag log lines that end in " show", one per ad shown, in the order
		// shown.
		return Start.log(Globals.sApplicationName).stream().filter(message -> message.endsWith(" show")).collect(Collectors.toList());
	}

	@Test
	public void theFirstNetworkShowsAndAFinishedVideoRewardsThePlayer() throws Exception {
		// Normal mode also signs in to game services, which is why the engine's first line below
		// is callBackGameCenterLogin(true).
		Bridge.NormalSDK_CallJAVA();
		Start.idle();
		assertTrue(AdWaterfall.isInterstitialAvailable());
		assertTrue(AdWaterfall.isRewardedVideoAvailable());

		AdWaterfall.showInterstitial();
		Start.idle();
		// An interstitial alone gives no reward.
		assertFalse(Start.engine().contains("reward(false)"));
		AdWaterfall.showRewardedVideo();
		Start.idle();
		AdWaterfall.showInterstitial();
		Start.idle();

		assertEquals(List.of("SuperAwesome interstitial show", "SuperAwesome rewarded show", "SuperAwesome interstitial show"), shown());
		assertEquals(List.of("callBackGameCenterLogin(true)", "reward(false)"), Start.engine());
	}

	@Test
	public void aNetworkWithoutFillIsPassedOverAndOnlyRewardedViewsReward() throws Exception {
		// With SuperAwesome empty, child mode falls to Kidoz. Once Kidoz is empty too, the second
		// child setup falls to UnityAds, as the shown list at the end records.
		AwesomeAds.fill = false;
		Bridge.ChildSDK_CallJAVA();
		Start.idle();
		AdWaterfall.showInterstitial();
		AdWaterfall.showRewardedVideo();
		Start.idle();
		KidozSDK.fill = false;
		Bridge.ChildSDK_CallJAVA();
		Start.idle();
		AdWaterfall.showInterstitial();
		AdWaterfall.showRewardedVideo();
		Start.idle();
		UnityAds.fill = false;

		// With every network empty, no interstitial is available.
		assertFalse(AdWaterfall.isInterstitialAvailable());
		assertEquals(List.of("Kidoz interstitial show", "Kidoz rewarded show", "UnityAds interstitial show", "UnityAds rewarded show"), shown());
		// Two rewarded views give two rewards, and child mode sends no game-services login.
		assertEquals(List.of("reward(false)", "reward(false)"), Start.engine());
	}

	@Test
	public void privacyModeRefusesConsentAndChildModeMarksAChild() throws Exception {
		// Privacy mode commits gdpr.consent as false and sets bGdpr. Child mode then sets bChild
		// and clears bGdpr, so each mode replaces the other.
		Bridge.PrivacyModeSDK_CallJAVA();
		assertEquals(false, MetaData.committed.get("gdpr.consent"));
		assertTrue(WildElephantSimulator.bGdpr);
		assertFalse(WildElephantSimulator.bChild);

		Bridge.ChildSDK_CallJAVA();
		assertTrue(WildElephantSimulator.bChild);
		assertFalse(WildElephantSimulator.bGdpr);
	}
}
