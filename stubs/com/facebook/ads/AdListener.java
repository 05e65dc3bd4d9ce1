/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

/** Callbacks of a banner load. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
