/* Stand-in for Google Play services (sign-in service, not rebuilt): why a connection failed. */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SIGN_IN_FAILED = 17;

    private final int mStatusCode;

    public ConnectionResult(int statusCode) {
        mStatusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + mStatusCode + "}";
    }
}
