/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): only the members the app's ad loaders call.
 * A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates the bound layout; its views stay blank. */
public class MoPubStaticNativeAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * Nothing here fills the bound views, which MoPub's renderer does.
     */
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }
}
