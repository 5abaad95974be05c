/* Stand-in for the SuperAwesome ad SDK (ad network, not rebuilt). */
package tv.superawesome.sdk.publisher;

public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
