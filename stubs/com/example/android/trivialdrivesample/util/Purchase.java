/* Stand-in for the Google Play in-app billing sample helper (billing service, not rebuilt): a purchase. */
package com.example.android.trivialdrivesample.util;

public class Purchase {
    private final String mSku;
    private final String mOriginalJson;
    private final String mSignature;

    public Purchase(String sku, String originalJson, String signature) {
        mSku = sku;
        mOriginalJson = originalJson;
        mSignature = signature;
    }

    public String getSku() {
        return mSku;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + mOriginalJson;
    }
}
