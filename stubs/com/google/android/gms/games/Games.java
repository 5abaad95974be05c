/*
 * Stand-in for Google Play Games (game services, not rebuilt): the two screens are Intents for the
 * activity to start, and what is submitted or unlocked is recorded.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Games {
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    public static final LeaderboardsClient Leaderboards = new LeaderboardsClient();
    public static final AchievementsClient Achievements = new AchievementsClient();

    /** Signing out ends the player's session. */
    public static void signOut(GoogleApiClient client) {
        client.disconnect();
    }

    public static class LeaderboardsClient {
        /** The last score submitted to each leaderboard. */
        public final Map<String, Long> scores = new HashMap<>();

        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            scores.put(leaderboardId, score);
        }
    }

    public static class AchievementsClient {
        public final List<String> unlocked = new ArrayList<>();

        public Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }

        public void unlock(GoogleApiClient client, String id) {
            unlocked.add(id);
        }
    }
}
