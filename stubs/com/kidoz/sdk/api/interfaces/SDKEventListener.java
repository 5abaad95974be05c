/* Stand-in for the Kidoz ad SDK (ad network, not rebuilt). */
package com.kidoz.sdk.api.interfaces;

public interface SDKEventListener {
    void onInitSuccess();
    void onInitError(String error);
}
