/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): only the members the app's ad loaders call.
 * A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.mopub.nativeads;

/** Why a native load failed. */
public enum NativeErrorCode {
    /**
     * Only code; MoPub defines many.
     */
    INVALID_REQUEST_URL
}
