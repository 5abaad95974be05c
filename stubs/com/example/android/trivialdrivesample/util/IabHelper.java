/*
 * Stand-in for the Google Play in-app billing sample helper (billing service, not rebuilt). It
 * answers unpaid: a purchase flow fails unless a test's own call put its SKU in paid. Answers come
 * on the main thread, as the store's would.
 */
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;

    /** The SKUs that the store sells and that the player has paid for: none unless a test's own call adds one. */
    public static final Set<String> paid = new HashSet<>();
    /** What the player owns, by SKU. */
    public static final Map<String, Purchase> owned = new HashMap<>();

    public final BillingService mService = new BillingService();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData) {
        mHandler.post(() -> {
            if (!paid.contains(sku)) {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, "Not paid: " + sku), null);
                return;
            }
            String json = "{\"productId\":\"" + sku + "\",\"developerPayload\":\"" + extraData + "\"}";
            Purchase purchase = new Purchase(sku, json, Integer.toHexString(json.hashCode()));
            owned.put(sku, purchase);
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        });
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        mHandler.post(() -> listener.onQueryInventoryFinished(
                new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), new Inventory(owned)));
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        mHandler.post(() -> {
            owned.remove(purchase.getSku());
            listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
        });
    }

    /** The store's billing service. */
    public static class BillingService {
        /** Details of the asked SKUs that the store sells. */
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            ArrayList<String> details = new ArrayList<>();
            for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                if (paid.contains(sku)) {
                    details.add("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\"}");
                }
            }
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }
    }
}
