/* Stand-in for Amazon Appstore in-app purchasing (billing service, not rebuilt): the player's receipts. */
package com.amazon.device.iap.model;

import java.util.List;

public class PurchaseUpdatesResponse {
    private final List<Receipt> receipts;

    public PurchaseUpdatesResponse(List<Receipt> receipts) {
        this.receipts = receipts;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }
}
