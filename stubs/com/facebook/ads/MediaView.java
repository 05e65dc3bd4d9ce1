/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** The native ad's media: a blank view. */
public class MediaView extends RelativeLayout {
    /**
     * Stays blank; the SDK's shows ad media.
     */
    public MediaView(Context context) {
        super(context);
    }
}
