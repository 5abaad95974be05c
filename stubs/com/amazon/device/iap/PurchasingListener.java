/* Stand-in for Amazon Appstore in-app purchasing (billing service, not rebuilt): gets the store's answers. */
package com.amazon.device.iap;

import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;

/**
 * Amazon's listener also has user and product data callbacks.
 */
public interface PurchasingListener {
    void onPurchaseResponse(PurchaseResponse response);
    void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response);
}
