/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** The native ad's AdChoices mark: a blank view. */
public class AdChoicesView extends RelativeLayout {
    /**
     * nativeAd and expandable are ignored here, unlike the SDK, whose view shows that ad's
     * AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
