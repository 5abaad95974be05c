/*
 * Stand-in for the SuperAwesome ad SDK (ad network, not rebuilt): the loaded placements of one ad
 * format. A load readies the placement when the network has fill; playing it runs the events of a
 * completed view on the main thread, and it is no longer ready until loaded again.
 */
package tv.superawesome.sdk.publisher;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

class SAPlacements {
    private final Set<Integer> loaded = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean video;
    SAInterface listener;

    SAPlacements(boolean video) {
        this.video = video;
    }

    void load(int placementId) {
        boolean fill = AwesomeAds.fill;
        if (fill) {
            loaded.add(placementId);
        } else {
            loaded.remove(placementId);
        }
        handler.post(() -> event(placementId, fill ? SAEvent.adLoaded : SAEvent.adEmpty));
    }

    boolean has(int placementId) {
        return loaded.contains(placementId);
    }

    void play(int placementId) {
        boolean ready = loaded.remove(placementId);
        handler.post(() -> {
            if (!ready) {
                event(placementId, SAEvent.adFailedToShow);
                return;
            }
            event(placementId, SAEvent.adShown);
            if (video) {
                event(placementId, SAEvent.adEnded);
            }
            event(placementId, SAEvent.adClosed);
        });
    }

    private void event(int placementId, SAEvent event) {
        if (listener != null) {
            listener.onEvent(placementId, event);
        }
    }
}
