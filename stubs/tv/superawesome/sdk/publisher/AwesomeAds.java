/* Stand-in for the SuperAwesome ad SDK (ad network, not rebuilt); a test's own call can set fill to false. */
package tv.superawesome.sdk.publisher;

import android.app.Application;

public class AwesomeAds {
    /** Whether the network has an ad to give a load. */
    public static boolean fill = true;

    public static void init(Application application, boolean loggingEnabled) {
    }
}
