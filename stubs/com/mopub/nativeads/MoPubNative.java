/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): only the members the app's ad loaders call.
 * A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Requests a native ad rendered by the registered renderer. */
public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest(RequestParameters requestParameters) {
        // Ignores requestParameters and makes no network request; any non-empty id with a renderer
        // loads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId) || renderer == null) {
                    listener.onNativeFail(NativeErrorCode.INVALID_REQUEST_URL);
                } else {
                    listener.onNativeLoad(new NativeAd(renderer));
                }
            }
        });
    }
}
