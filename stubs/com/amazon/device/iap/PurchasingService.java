/*
 * Stand-in for Amazon Appstore in-app purchasing (billing service, not rebuilt). It answers unpaid:
 * a purchase fails and the updates hold no receipt, unless a test's own call added a receipt.
 * Answers reach the registered listener on the main thread.
 */
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchasingService {
    /** The player's receipts: none unless a test's own call adds one. */
    public static final List<Receipt> receipts = new ArrayList<>();
    /** What notifyFulfillment got, by receipt id. */
    public static final Map<String, FulfillmentResult> fulfilled = new HashMap<>();

    private static final UserData USER = new UserData("local-user");
    private static PurchasingListener sListener;

    public static void registerListener(Context context, PurchasingListener listener) {
        sListener = listener;
    }

    public static void purchase(String sku) {
        Receipt found = null;
        for (Receipt receipt : receipts) {
            if (receipt.getSku().equals(sku)) {
                found = receipt;
            }
        }
        PurchaseResponse response = new PurchaseResponse(found == null
                ? PurchaseResponse.RequestStatus.FAILED : PurchaseResponse.RequestStatus.SUCCESSFUL, found, USER);
        new Handler(Looper.getMainLooper()).post(() -> sListener.onPurchaseResponse(response));
    }

    public static void getPurchaseUpdates(boolean reset) {
        // reset is ignored: every receipt comes back on each call, where Amazon returns only new
        // ones unless reset is true.
        PurchaseUpdatesResponse response = new PurchaseUpdatesResponse(new ArrayList<>(receipts));
        new Handler(Looper.getMainLooper()).post(() -> sListener.onPurchaseUpdatesResponse(response));
    }

    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
        fulfilled.put(receiptId, result);
    }
}
