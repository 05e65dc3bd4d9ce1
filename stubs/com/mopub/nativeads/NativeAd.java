/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): only the members the app's ad loaders call.
 * A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A loaded native ad: the renderer's blank view; a prepared view reports clicks. */
public class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    private final MoPubStaticNativeAdRenderer renderer;
    private MoPubNativeEventListener listener;
    private View prepared;

    public NativeAd(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    /**
     * Empty, unlike MoPub, which fills the view with the ad's text and images.
     */
    public void renderAdView(View view) {
    }

    /**
     * Reports clicks only; onImpression is never called.
     */
    public void prepare(View view) {
        prepared = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        if (prepared != null) {
            prepared.setOnClickListener(null);
            prepared = null;
        }
        listener = null;
    }
}
