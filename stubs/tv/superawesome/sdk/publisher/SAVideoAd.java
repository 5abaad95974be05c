/* Stand-in for the SuperAwesome ad SDK (ad network, not rebuilt): videos, which end before they close. */
package tv.superawesome.sdk.publisher;

import android.content.Context;

public class SAVideoAd {
    private static final SAPlacements placements = new SAPlacements(true);

    public static void setConfigurationProduction() {
    }

    public static void setOrientationLandscape() {
    }

    public static void disableCloseButton() {
    }

    public static void setListener(SAInterface listener) {
        placements.listener = listener;
    }

    public static void load(int placementId, Context context) {
        placements.load(placementId);
    }

    public static boolean hasAdAvailable(int placementId) {
        return placements.has(placementId);
    }

    public static void play(int placementId, Context context) {
        placements.play(placementId);
    }
}
