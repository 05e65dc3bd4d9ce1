/*
 * Wraps the com.facebook.ads interstitial, banner and native ad objects in loaders that start a
 * request and pass the SDK callbacks on to an ILoadListener. Each loader also reports load start,
 * load, click and error, plus dismissal for interstitials, through AdEvents.reporter under a
 * placement name. Each loader builds its SDK object when it is constructed. loadAd must then be
 * called to attach a listener and start the request, and once the SDK reports a load the listener
 * receives the wrapper built by getAd. A per-loader errorPending flag is set by loadAd and cleared
 * by the first reported error, and a named reporter flag is set true at the start of each attempt
 * and false on that error.
 */
package com.facebook.ads.internal.pub.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.sepcial.common.CherryBase

class FacebookAdLoader {

    /**
     * T is the wrapper type each loader hands back. onAdError receives the SDK message (empty when
     * absent), the slot id and the placement name. Of the loaders here, only the interstitial one
     * calls onAdClose.
     */
    interface ILoadListener<T> {
        fun onAdClick()
        fun onAdClose()
        fun onAdLoaded(baseAd: T?)
        fun onAdError(error: String, slotId: String, adType: String)
    }

    open class FBInterstitialLoader(
        context: Context,
        adUnitAd: String?,
        val slotId: String,
        val listener: ILoadListener<CherryBase.BaseInterstitialAd>
    ) {
        /**
         * Built once per loader, so repeated loadAd calls reuse this SDK object, and each call
         * replaces its listener.
         */
        val fbInterstitialAd: InterstitialAd = InterstitialAd(context, adUnitAd)

        private var errorPending = false

        /**
         * Each call makes a new wrapper around the same fbInterstitialAd and slot id.
         */
        fun getAd(): CherryBase.BaseInterstitialAd? {
            return FacebookAd.FBInterstitialAd(fbInterstitialAd, slotId)
        }

        fun loadAd() {
            AdEvents.reporter.reportLoadStart(slotId, AdEvents.AdPlacement.FacebookInters.name)
            // Errors are only reported once per load attempt
            AdEvents.reporter.setFlag("cherry_inters_fb_load", true)
            // Set before the listener is attached and the load starts, so an error raised during
            // this attempt passes the guard.
            errorPending = true
            fbInterstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {}
                override fun onAdLoaded(ad: Ad?) {
                    // The listener gets the wrapper before the load is reported.
                    listener.onAdLoaded(getAd())
                    AdEvents.reporter.reportLoaded(slotId, AdEvents.AdPlacement.FacebookInters.name)
                }

                override fun onAdClicked(ad: Ad?) {
                    listener.onAdClick()
                    AdEvents.reporter.reportClick(slotId, AdEvents.AdPlacement.FacebookInters.name)
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    // After one loadAd, two onError calls produce a single onAdError. The guard
                    // stays false until the next loadAd.
                    if (errorPending) {
                        errorPending = false
                        // A null error or null message becomes an empty string, both for the
                        // listener and for the report.
                        listener.onAdError(adError?.errorMessage ?: "", slotId, AdEvents.AdPlacement.FacebookInters.name)
                        AdEvents.reporter.reportError(slotId, AdEvents.AdPlacement.FacebookInters.name, adError?.errorMessage ?: "")
                        AdEvents.reporter.setFlag("cherry_inters_fb_load", false)
                    }
                }

                // Dismissal is the only path that reaches onAdClose.
                override fun onInterstitialDismissed(ad: Ad?) {
                    listener.onAdClose()
                    AdEvents.reporter.reportDismiss(slotId, AdEvents.AdPlacement.FacebookInters.name)
                }

                override fun onLoggingImpression(ad: Ad?) {}
            })
            // Called after setAdListener, so callbacks from this request go to the listener just
            // attached.
            fbInterstitialAd.loadAd()
        }
    }

    open class FBBannerLoader(
        context: Context,
        adUnitAd: String?,
        val slotId: String,
        val listener: ILoadListener<CherryBase.BaseBannerAd>
    ) {
        /**
         * The banner size is fixed at the SDK's 50-high banner.
         */
        val fbAdView: AdView = AdView(context, adUnitAd, AdSize.BANNER_HEIGHT_50)

        private var errorPending = false

        fun getAd(): CherryBase.BaseBannerAd? {
            return FacebookAd.FBBannerAd(fbAdView, slotId)
        }

        fun loadAd() {
            AdEvents.reporter.reportLoadStart(slotId, AdEvents.AdPlacement.FacebookBanner.name)
            // Errors are only reported once per load attempt
            AdEvents.reporter.setFlag("cherry_banner_fb_load", true)
            errorPending = true

            fbAdView.setAdListener(object : AdListener {
                override fun onAdLoaded(ad: Ad?) {
                    listener.onAdLoaded(getAd())
                    AdEvents.reporter.reportLoaded(slotId, AdEvents.AdPlacement.FacebookBanner.name)
                }

                // Same once-per-attempt guard as the interstitial.
                override fun onError(ad: Ad?, adError: AdError?) {
                    if (errorPending) {
                        errorPending = false
                        // The message is passed through toString, with the same empty-string
                        // fallback as the interstitial.
                        listener.onAdError(adError?.errorMessage?.toString() ?: "", slotId, AdEvents.AdPlacement.FacebookBanner.name)
                        AdEvents.reporter.reportError(slotId, AdEvents.AdPlacement.FacebookBanner.name, adError?.errorMessage?.toString() ?: "")
                        AdEvents.reporter.setFlag("cherry_banner_fb_load", false)
                    }

                }

                override fun onAdClicked(ad: Ad?) {
                    listener.onAdClick()
                    AdEvents.reporter.reportClick(slotId, AdEvents.AdPlacement.FacebookBanner.name)
                }

                override fun onLoggingImpression(ad: Ad?) {}
            })

            fbAdView.loadAd()
        }
    }

    open class FBNativeLoader(
        val context: Context,
        adUnitAd: String?,
        private val layoutId: Int,
        private val nativeViewBuilder: NativeViewBuilder,
        val slotId: String,
        val listener: ILoadListener<CherryBase.BaseNativeAd>
    ) {
        /**
         * A null ad unit id becomes an empty string here, whereas the other loaders pass null to
         * the SDK unchanged.
         */
        var nativeAd: NativeAd = NativeAd(context, adUnitAd ?: "")

        private var errorPending = false

        /**
         * Inflates a new copy of layoutId with no parent on every call and fills it from nativeAd.
         * Any exception while binding is logged, and the partly bound view is still wrapped and
         * returned.
         */
        fun getAd(): CherryBase.BaseNativeAd? {
            val adView = LayoutInflater.from(context).inflate(layoutId, null)
            try {
                // findViewById returns null for an id missing from the layout. The ?. text
                // assignments then skip that view.
                val fbNativeAdIcon = adView.findViewById<ImageView>(nativeViewBuilder.iconId())
                val fbNativeAdTitle = adView.findViewById<TextView>(nativeViewBuilder.titleId())
                fbNativeAdTitle?.text = nativeAd.advertiserName
                val fbNativeAdBody = adView.findViewById<TextView>(nativeViewBuilder.bodyId())
                fbNativeAdBody?.text = nativeAd.adBodyText
                val fbNativeAdAction = adView.findViewById<TextView>(nativeViewBuilder.callToActionId())
                fbNativeAdAction?.text = nativeAd.adCallToAction
                val adChoicesViewParent = adView.findViewById<ImageView>(nativeViewBuilder.adChoicesId())
                // Created even when the layout has no placeholder. In that case it only gets the
                // click listener below and is never attached.
                val mAdChoicesView = AdChoicesView(context, nativeAd, true)
                // Replace the placeholder image with the AdChoices view
                if (adChoicesViewParent != null) {
                    // The placeholder's layout params are moved to the AdChoices view. The new
                    // view is added at the end of the parent's children, not at the placeholder's
                    // old index.
                    val rootView = adChoicesViewParent.parent as ViewGroup
                    val lp = adChoicesViewParent.layoutParams
                    rootView.removeView(adChoicesViewParent)
                    mAdChoicesView.layoutParams = lp
                    rootView.addView(mAdChoicesView)
                }

                // A tap opens adChoicesLinkUrl with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity run when context is not an Activity.
                mAdChoicesView.setOnClickListener {
                    val browserIntent = Intent()
                    browserIntent.action = Intent.ACTION_VIEW
                    browserIntent.data = Uri.parse(nativeAd.adChoicesLinkUrl)
                    browserIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    context.startActivity(browserIntent)
                }
                val mediaViewParent = adView.findViewById<RelativeLayout>(nativeViewBuilder.mediaContainerId())
                var fbNativeAdMedia: MediaView? = null
                // A MediaView is made only when the layout has the media container.
                if (mediaViewParent != null) {
                    fbNativeAdMedia = MediaView(context)
                    fbNativeAdMedia.gravity = RelativeLayout.CENTER_IN_PARENT
                    fbNativeAdMedia.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    mediaViewParent.addView(fbNativeAdMedia, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }

                // Entries may be null when the layout lacks the matching id.
                val clickViews = ArrayList<View?>()
                clickViews.add(fbNativeAdIcon)
                clickViews.add(fbNativeAdTitle)
                clickViews.add(fbNativeAdBody)
                clickViews.add(fbNativeAdAction)
                clickViews.add(mediaViewParent)
                // Registration needs the MediaView, so a layout without a media container yields
                // an ad view with no click or impression registration.
                if (fbNativeAdMedia != null) nativeAd.registerViewForInteraction(adView, fbNativeAdMedia, fbNativeAdIcon, clickViews)

            } catch (ex: Exception) {
                Logs.logger.log("build Fb native view error $ex")
            }

            // Always reached, whether binding succeeded or failed.
            return FacebookAd.FBNativeAd(adView, nativeAd, slotId)
        }

        fun loadAd() {
            AdEvents.reporter.reportLoadStart(slotId, AdEvents.AdPlacement.FacebookNative.name)
            // Errors are only reported once per load attempt
            AdEvents.reporter.setFlag("cherry_native_fb_load", true)
            errorPending = true
            nativeAd.setAdListener(object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad?) {}

                override fun onError(ad: Ad?, error: AdError?) {
                    // A null error reports nothing and leaves the guard set, so a later error in
                    // the same attempt can still report.
                    if (errorPending && error != null) {
                        errorPending = false
                        // Unlike the other loaders, the message is passed as is, with no
                        // empty-string fallback.
                        listener.onAdError(error.errorMessage, slotId, AdEvents.AdPlacement.FacebookNative.name)
                        AdEvents.reporter.reportError(slotId, AdEvents.AdPlacement.FacebookNative.name, error.errorMessage)
                        AdEvents.reporter.setFlag("cherry_native_fb_load", false)
                    }
                }

                override fun onAdLoaded(ad: Ad?) {
                    // Callbacks for any other ad object are ignored.
                    if (nativeAd != ad) {
                        return
                    }
                    // Clears any registration left from an earlier getAd before getAd registers
                    // the freshly inflated view.
                    nativeAd.unregisterView()
                    listener.onAdLoaded(getAd())
                    AdEvents.reporter.reportLoaded(slotId, AdEvents.AdPlacement.FacebookNative.name)
                }

                override fun onAdClicked(ad: Ad?) {
                    listener.onAdClick()
                    AdEvents.reporter.reportClick(slotId, AdEvents.AdPlacement.FacebookNative.name)
                }

                override fun onLoggingImpression(ad: Ad?) {}
            })
            nativeAd.loadAd()
        }
    }
}
