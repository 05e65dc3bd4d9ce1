/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
    public static final int NO_AD_UNIT_ID = 1002;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
