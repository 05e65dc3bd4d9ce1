/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** A native ad: blank texts; the registered views report clicks. */
public class NativeAd implements Ad {
    private final String adUnitId;
    private NativeAdListener listener;
    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdLoad.post(this, adUnitId, listener);
    }

    /**
     * These getters always return empty text, where the SDK returns the loaded ad's assets.
     */
    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getAdChoicesLinkUrl() {
        return "";
    }

    /**
     * Ignores view, mediaView and iconView, which the SDK fills with the ad; only clickable views
     * get listeners.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            if (clickable != null) {
                clickable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAdClicked(NativeAd.this);
                        }
                    }
                });
                registered.add(clickable);
            }
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    @Override
    public void destroy() {
        unregisterView();
        listener = null;
    }
}
