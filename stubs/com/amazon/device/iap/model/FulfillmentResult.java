/* Stand-in for Amazon Appstore in-app purchasing (billing service, not rebuilt). */
package com.amazon.device.iap.model;

public enum FulfillmentResult { FULFILLED, UNAVAILABLE }
