/*
 * Covers Google Play game services through Bridge. In normal mode it checks sign-in, the
 * leaderboard and achievement screens, score submission, achievement unlocking and logout. When
 * connecting fails, a requested screen tries to connect instead and shows an error dialog, and a
 * later login succeeds. In child mode nothing is created, shown or sent.
 */
package com.belritia.wildelephant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
	private Activity activity;

	@Before
	public void launch() throws Exception {
		// The client and the doubles' records are static, so they are reset before each launch.
		Bridge.mGoogleApiClient = null;
		GoogleApiClient.failConnect = false;
		Games.Achievements.unlocked.clear();
		activity = Start.launch().get();
	}

	@Test
	public void signsInShowsTheScreensAndRecordsScoresAndAchievements() throws Exception {
		Bridge.NormalSDK_CallJAVA();
		Start.idle();
		Bridge.onNativeGameCenter("leaderboard", "");
		Bridge.onNativeGameCenter("achievements", "");
		Bridge.onNativeGameCenterSubmitScore("distance", 1200);
		// The empty entry between the commas is skipped, leaving exactly a and b unlocked.
		Bridge.onNativeGameCenterUnlockAchievement("a,,b");
		Bridge.onGameCenterLogout();
		Start.idle();

		// Robolectric hands back the most recently started screen first, so achievements,
		// requested second, is read before leaderboards. Both screens use request code 5000.
		IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", achievements.intent.getAction());
		assertEquals(5000, achievements.requestCode);
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		// After two screens the flag is 1, so their backgrounding will not pause the engine.
		assertEquals(1, WildElephantSimulator.nIgnorePause);
		assertEquals(Long.valueOf(1200), Games.Leaderboards.scores.get("distance"));
		assertEquals(List.of("a", "b"), Games.Achievements.unlocked);
		// Connecting reports true and logout reports false, leaving the client disconnected.
		assertEquals(List.of("callBackGameCenterLogin(true)", "callBackGameCenterLogin(false)"), Start.engine());
		assertFalse(Bridge.mGoogleApiClient.isConnected());
	}

	@Test
	public void signedOutItConnectsInsteadAndShowsAFailureThatThePlayerAskedFor() throws Exception {
		GoogleApiClient.failConnect = true;
		Bridge.NormalSDK_CallJAVA();
		Start.idle();
		// The failed sign-in at setup shows no dialog. Only a request the player made does.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Bridge.onNativeGameCenter("leaderboard", "");
		Start.idle();
		// With no connection, no screen starts; the error dialog appears instead.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("An error occurred while logging in", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		GoogleApiClient.failConnect = false;
		Bridge.onNativeGameCenter("login", "");
		Start.idle();
		// The failed connects sent the engine nothing, so the only line is the later successful
		// login.
		assertEquals(List.of("callBackGameCenterLogin(true)"), Start.engine());
	}

	@Test
	public void childModeHasNoGameServices() throws Exception {
		Bridge.ChildSDK_CallJAVA();
		Bridge.onNativeGameCenter("leaderboard", "");
		Bridge.onNativeGameCenterSubmitScore("distance", 1);
		Bridge.onNativeGameCenterUnlockAchievement("a");
		Start.idle();

		assertNull(Bridge.mGoogleApiClient);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(Games.Achievements.unlocked.isEmpty());
		assertTrue(Start.engine().isEmpty());
	}
}
