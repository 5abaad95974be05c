/* Stand-in for Amazon Appstore in-app purchasing (billing service, not rebuilt): the store's user. */
package com.amazon.device.iap.model;

public class UserData {
    private final String userId;

    public UserData(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
