/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner: a blank view of the banner's height. */
public class AdView extends RelativeLayout implements Ad {
    private final String adUnitId;
    private AdListener listener;

    public AdView(Context context, String adUnitId, AdSize adSize) {
        super(context);
        this.adUnitId = adUnitId;
        setMinimumHeight((int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdLoad.post(this, adUnitId, listener);
    }

    @Override
    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
